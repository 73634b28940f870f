// Stand-in for ButterKnife's Unbinder: the generated bindings implement it, and nothing calls it.
package butterknife;

public interface Unbinder {
}
