// Stand-in for the premium helper SDK's read-only view of a state holder.
package state;

public class ReadOnlyValue<T> {
  private final MutableValue<T> source;

  public ReadOnlyValue(MutableValue<T> source) {
    this.source = source;
  }

  public T getValue() {
    return source.value;
  }
}
