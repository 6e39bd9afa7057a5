/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.runtime.transaction.process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The models one process transaction works on.
 */
public class ProcessModelInfo<T> {

    final List<T> models = new ArrayList<>();

    public static <T> ProcessModelInfo<T> withModels(Collection<T> models) {
        ProcessModelInfo<T> info = new ProcessModelInfo<>();
        info.models.addAll(models);
        return info;
    }
}
