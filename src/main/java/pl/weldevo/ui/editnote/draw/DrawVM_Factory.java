/*
 * Hands out DrawVM instances through the javax.inject Provider interface. Both get and newInstance
 * build a fresh DrawVM on every call, while create always returns the same shared factory.
 */
package pl.weldevo.ui.editnote.draw;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawVM_Factory implements Provider<DrawVM> {
  @Override
  public DrawVM get() {
    return newInstance();
  }

  public static DrawVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawVM newInstance() {
    return new DrawVM();
  }

  // The holder defers building the shared factory until create is first called, because the JVM
  // initializes a nested class only on first use.
  private static final class InstanceHolder {
    private static final DrawVM_Factory INSTANCE = new DrawVM_Factory();
  }
}
