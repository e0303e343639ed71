package android.databinding;

/**
 * The component the bindings are made with. The only binding adapter is static, so it holds no
 * adapter getters.
 */
public interface DataBindingComponent {
}
