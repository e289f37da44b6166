// Stand-in for the helper SDK's premium offer.
package ac;

public final class e_2 {
}
