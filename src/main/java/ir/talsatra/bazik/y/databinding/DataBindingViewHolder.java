/*
 * Base RecyclerView holder that keeps the ViewDataBinding whose root becomes its itemView;
 * subclasses implement onBind to push one item of type T into that binding.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DataBindingViewHolder<T> extends RecyclerView.ViewHolder {


    private final ViewDataBinding dataBinding;

    public DataBindingViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.dataBinding = dataBinding;
    }

    public DataBindingViewHolder(@NonNull LayoutInflater inflater, @IdRes int layoutId, @NonNull ViewGroup parent, @NonNull boolean attachToParentImmediately) {
        // Inflates layoutId through DataBindingUtil, so the layout must be a data binding layout;
        // the result then goes through the constructor above.
        this(DataBindingUtil.inflate(inflater, layoutId, parent, attachToParentImmediately));
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public abstract void onBind(T item);
}
