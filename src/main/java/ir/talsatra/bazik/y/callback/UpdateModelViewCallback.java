/*
 * Positive and negative button hooks, both receiving an UpdateModel.
 */
package ir.talsatra.bazik.y.callback;

import ir.talsatra.bazik.y.model.UpdateModel;

public interface UpdateModelViewCallback {

    void onPositiveButtonClicked(UpdateModel updateModel);
    void onNegativeButtonClicked(UpdateModel updateModel);

}
