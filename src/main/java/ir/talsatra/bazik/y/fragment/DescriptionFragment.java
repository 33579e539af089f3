/*
 * Shows a product's full description with a back button in the app bar. newInstance wraps the
 * ProductDetail into the arguments, onCreate unwraps it, onCreateView inflates the layout and sets
 * the description text, and onViewCreated binds the product as the view model and wires up back
 * navigation. The host activity must implement BaseDetailFragmentCallback.
 */
package ir.talsatra.bazik.y.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.BaseDetailFragmentCallback;
import ir.talsatra.bazik.y.databinding.FragmentDescriptionBinding;
import ir.talsatra.bazik.y.model.ProductDetail;

import org.parceler.Parcels;

public class DescriptionFragment extends Fragment {

    // Logger.
    private static final String TAG = DescriptionFragment.class.getSimpleName();
    // Constants.
    public static final String FRAGMENT_NAME = "ir.talsatra.bazik.y.fragment.DescriptionFragment";
    // Fields.
    private ProductDetail mProductDetail;
    private FragmentDescriptionBinding mBinding;
    private BaseDetailFragmentCallback callback;

    /**
     * The ProductDetail is stored, wrapped by Parceler, under its class simple name, which is the
     * same key onCreate checks.
     */
    public static DescriptionFragment newInstance(ProductDetail productDetail) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(ProductDetail.class.getSimpleName(), Parcels.wrap(productDetail));
        DescriptionFragment descriptionFragment = new DescriptionFragment();
        descriptionFragment.setArguments(bundle);
        return descriptionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the product key this throws a ClassCastException that contains the arguments;
        // getArguments itself is used without a null check, so newInstance must be used.
        if (getArguments().containsKey(ProductDetail.class.getSimpleName())) {

            mProductDetail = Parcels.unwrap(getArguments().getParcelable(ProductDetail.class.getSimpleName()));
        } else {
            throw new ClassCastException(getArguments().toString() + " must be contain ProductDetail !!! ");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that does not implement BaseDetailFragmentCallback fails right away
        // with a ClassCastException.
        if (context instanceof BaseDetailFragmentCallback) {
            callback = (BaseDetailFragmentCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " must be implemented BaseDetailFragmentCallback !!!" );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * RequiresApi is a lint annotation for API 24 and above; it adds no runtime version check.
     */
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container, false);
        // The text is set directly from the product as soon as the layout is inflated, before the
        // view model binding in onViewCreated.
        mBinding.descriptionFragmentContentTextView.setText(mProductDetail.getDescription());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handle navigation back button click events.
        mBinding.descriptionMainAppBarLayout.setOnNavigationButtonClickListener(new OnBackClickListener());
        // Binds the same product as the view model; executePendingBindings applies it right away
        // instead of on the next frame.
        mBinding.setDescViewModel(mProductDetail);
        mBinding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach() called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        // The product is cleared only when the fragment itself is destroyed, not when only its
        // view is destroyed, so a recreated view can still bind it.
        mProductDetail = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
    }


    private class OnBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Back navigation goes through the activity's onBackPressed, so the app bar button
            // behaves the same as the system back button.
            getActivity().onBackPressed();
        }
    }
}
