// Stand-in for React Native's ReactApplicationContext. Its JavaScript side is no engine: every
// call made on a JavaScript module is kept in sentToJS, for a test to read.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
  public final List<List<Object>> sentToJS = new ArrayList<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public <T> T getJSModule(Class<T> moduleInterface) {
    // Only arguments are kept and the method name is dropped; React Native's proxy calls into
    // JavaScript.
    return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(),
        new Class<?>[] {moduleInterface}, (proxy, method, args) -> sentToJS.add(Arrays.asList(args))));
  }
}
