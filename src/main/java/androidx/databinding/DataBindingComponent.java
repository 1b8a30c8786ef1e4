package androidx.databinding;

/**
 * The app's binding component type, which the bindings and DataBindingUtil pass around. The app's
 * binding adapters are all static, so it has no adapter getters.
 */
public interface DataBindingComponent {
}
