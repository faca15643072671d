package com.quatatec.unitionadaction.lock.face;

public interface ILockClickCallback {
    void lockBottomClick();
}
