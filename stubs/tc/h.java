// Stand-in for the helper SDK's offer owner: its properties (l) and the offer it shows.
package tc;

public class h {
    public static final od.h<Object>[] l = new od.h[0];
    public ac.e_2 shownOffer;
}
