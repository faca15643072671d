package com.talmetec.sdk.comm.net;

public interface NetSubmitter {
    public Provider FACTORY = new Provider(){

        @Override
        public NetSubmitter create() {
            return NetSubmitterImpl.getInstance();
        }
    };

    public void submit(NetRequest request, Priority priority, NetCallback callback);

    public static interface Provider{

        public NetSubmitter create();
    }

    public class Priority {
        public final static Priority HIGH = new Priority(1);

        public final static Priority NORMAL = new Priority(2);

        public final static Priority LOW = new Priority(3);

        private int value;

        Priority(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
