/* Stand-in for the element type of the folded object pool (dead library code). */
package element;

public interface PoolElement {
}
