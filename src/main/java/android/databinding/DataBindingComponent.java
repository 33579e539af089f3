package android.databinding;

/**
 * All binding adapters of the app are static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
