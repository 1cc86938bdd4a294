package com.evdavex.ui;

/**
 * Receives a tapped row from the adapters: a position (DevicesAdapter) or a string.
 */
public interface OnClickInRecyclerView {
    /**
     * Implementers cast data to the type their adapter sends; another type throws
     * ClassCastException.
     */
    void onClickInRecyclerView(Object data);
}
