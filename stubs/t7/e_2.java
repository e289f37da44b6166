// Stand-in for the remote-config runtime's config container, stamped with its fetch time.
package t7;

public final class e_2 {
    public final long fetchTime;

    public e_2(long fetchTime) {
        this.fetchTime = fetchTime;
    }
}
