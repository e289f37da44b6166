// Stand-in for the helper SDK's offer block: it hands the offer to its owner.
package tc;

public final class n_2 implements Runnable {
    public final h owner;
    public final ac.e_2 offer;

    public n_2(h owner, ac.e_2 offer, Object continuation) {
        this.owner = owner;
        this.offer = offer;
    }

    @Override
    public void run() {
        owner.shownOffer = offer;
    }
}
