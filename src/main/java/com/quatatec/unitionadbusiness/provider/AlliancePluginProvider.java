package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The union plugins the manifest names, by union code.
 */
public class AlliancePluginProvider {
    private static final AlliancePluginProvider sInstance = new AlliancePluginProvider();
    private final Map<String, AbsAlliancePlugin> alliancePluginMap = new HashMap<>();

    public static AlliancePluginProvider getsInstance() {
        return sInstance;
    }

    public void init() {
        for (AbsAlliancePlugin plugin : AppUtils.parseAbsAlliancePlugin()) {
            if (!alliancePluginMap.containsKey(plugin.unionCode())) alliancePluginMap.put(plugin.unionCode(), plugin);
        }
    }

    public AbsAlliancePlugin getAlliancePlugin(String unionCode) {
        return unionCode == null ? null : alliancePluginMap.get(unionCode);
    }

    public Map<String, AbsAlliancePlugin> getAlliancePluginMap() {
        return alliancePluginMap;
    }
}
