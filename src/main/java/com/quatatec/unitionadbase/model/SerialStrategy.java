package com.quatatec.unitionadbase.model;

import java.util.ArrayList;

public class SerialStrategy {
    public ArrayList<ParallelStrategy> adList;
}
