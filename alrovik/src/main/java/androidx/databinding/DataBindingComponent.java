package androidx.databinding;

/** Normally written by the binding compiler; the app has no binding adapters. */
public interface DataBindingComponent {
}
