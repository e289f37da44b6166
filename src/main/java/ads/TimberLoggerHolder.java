package ads;

import app.reflect.PropertyReference;

import flow.Flows;

import meta.PropertyInfo;

import state.MutableValue;
import state.ReadOnlyValue;

public final class TimberLoggerHolder {
  public static final PropertyInfo<Object>[] properties;

  /**
   * Creates a holder starting at null; neither it nor its read-only view is kept.
   */
  public TimberLoggerHolder() {
    MutableValue value = Flows.create(null);
    new ReadOnlyValue<>(value);
  }

  static {
    // Reflection metadata for a "log" property whose getter returns TimberLogger.
    PropertyReference propertyReference = new PropertyReference(TimberLoggerHolder.class, "log",
      "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;");
    properties = new PropertyInfo[]{ propertyReference };
  }
}
