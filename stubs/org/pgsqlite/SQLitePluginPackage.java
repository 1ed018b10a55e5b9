// Stand-in for the package of react-native-sqlite-storage, whose native side needs React Native.
package org.pgsqlite;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class SQLitePluginPackage implements ReactPackage {
}
