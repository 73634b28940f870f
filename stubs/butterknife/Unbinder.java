// Stand-in for ButterKnife's Unbinder: the generated bindings implement it to release their views
// and listeners.
package butterknife;

public interface Unbinder {
    void unbind();
}
