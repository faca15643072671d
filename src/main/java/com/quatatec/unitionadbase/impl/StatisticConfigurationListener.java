package com.quatatec.unitionadbase.impl;

import com.quatatec.statistic.Configuration;

public interface StatisticConfigurationListener {
    void onStatisticConfiguration(Configuration configuration);
}
