/*
 * Stand-in for DBFlow 2.x (not available from a package registry): a small working replacement
 * over android.database.sqlite, holding only the members this app calls.
 */
package com.raizlabs.android.dbflow.runtime.transaction.process;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.transaction.BaseTransaction;

import java.util.List;

/**
 * Saves each model, replacing a stored row with the same primary key.
 */
public class SaveModelTransaction<T> extends BaseTransaction<List<T>> {

    private final ProcessModelInfo<T> info;

    public SaveModelTransaction(ProcessModelInfo<T> info) {
        super(null);
        this.info = info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> onExecute() {
        for (T model : info.models) {
            FlowManager.getModelAdapter((Class<T>) model.getClass()).save(model);
        }
        return info.models;
    }
}
