// Stand-in for React Native's generated list of autolinked packages: none here.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
  /**
   * The host is ignored here; React Native's generated class keeps it.
   */
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public List<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
