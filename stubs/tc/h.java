// Stand-in for the helper SDK's offer owner: the offer it shows.
package tc;

public class h {
    public ac.e_2 shownOffer;
}
