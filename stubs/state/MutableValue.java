// Stand-in for the premium helper SDK's mutable state holder.
package state;

public class MutableValue<T> {
  public T value;

  public MutableValue(T value) {
    this.value = value;
  }
}
