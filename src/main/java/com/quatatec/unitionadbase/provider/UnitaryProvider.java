package com.quatatec.unitionadbase.provider;

import com.quatatec.unitionadbase.impl.IUnitaryListener;

public class UnitaryProvider {
    private static final UnitaryProvider sInstance = new UnitaryProvider();
    private IUnitaryListener unitaryListener;

    public static UnitaryProvider getInstance() {
        return sInstance;
    }

    public void setUnitaryListener(IUnitaryListener unitaryListener) {
        this.unitaryListener = unitaryListener;
    }
}
