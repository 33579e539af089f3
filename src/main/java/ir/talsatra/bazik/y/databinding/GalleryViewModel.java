/*
 * Holds one gallery entry's promotion and its selected state as an observable for the gallery cell
 * binding.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import ir.talsatra.bazik.y.model.Promotion;

public class GalleryViewModel extends BaseObservable {
    private ObservableField<Promotion> promotionObservableField = new ObservableField<>();
    private ObservableBoolean isSelected = new ObservableBoolean();

    public GalleryViewModel(Promotion promotion) {
        promotionObservableField.set(promotion);
    }

    public Promotion getPromotion() {
        return promotionObservableField.get();
    }
    @Bindable
    public boolean isSelected() {
        return isSelected.get();
    }

    @Bindable
    public void setIsSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
        // notifyChange reports field id 0 to every listener, and the cell binding treats that as a
        // change of the whole model, so it rebinds all of its views.
        notifyChange();
    }

}
