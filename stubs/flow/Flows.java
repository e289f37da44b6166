// Stand-in for the premium helper SDK's state factory (flow.Flows).
package flow;

import state.MutableValue;

public final class Flows {
  public static <T> MutableValue<T> create(T value) {
    return new MutableValue<>(value);
  }
}
