/*
 * Read access to a dialog's title and message, which ActionDialog implements.
 */
package ir.talsatra.bazik.y.view;

public interface ActionDialogInterface {
    String getTitle();
    String getMessage();
}
