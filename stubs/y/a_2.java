// Stand-in for the OM SDK's tree walk task (y.a_2): walks once, again every 200 ms while the walker runs.
package y;

public class a_2 implements Runnable {
    private final b_2 a;

    public a_2(b_2 walker) {
        a = walker;
    }

    @Override
    public void run() {
        a.b();
        if (b_2.j != null) b_2.j.postDelayed(this, 200);
    }
}
