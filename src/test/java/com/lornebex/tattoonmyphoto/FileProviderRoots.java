package com.lornebex.tattoonmyphoto;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the storage roots it first saw in a static cache, but every Robolectric test
 * has new storage folders: tests that hand out FileProvider Uris forget them first.
 */
final class FileProviderRoots {
    static void forget() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
