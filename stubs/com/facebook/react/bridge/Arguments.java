// Stand-in for React Native's Arguments: a Bundle as the map that JavaScript receives.
package com.facebook.react.bridge;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class Arguments {
  public static Map<String, Object> fromBundle(Bundle bundle) {
    Map<String, Object> map = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      // Other values are kept as they are; React Native's converts lists and arrays and rejects
      // unknown types.
      map.put(key, value instanceof Bundle ? fromBundle((Bundle) value) : value);
    }
    return map;
  }
}
