/* Small working replacement of DBFlow 4.x, written for this project (DBFlow is not served here). */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** Model base class: stores itself through its table adapter. */
public class BaseModel {

    /** Inserts this model as a new row; returns the row id (-1 on failure). */
    public long insert() {
        return adapter().insert(this);
    }

    /** Rewrites the stored row with this model's key; false when no row has that key. */
    public boolean update() {
        return adapter().update(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
