package com.talmetec.sdk.comm.net;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//默认的网络提交的实现
class NetSubmitterImpl implements NetSubmitter{

    private static final NetSubmitter INSTANCE = new NetSubmitterImpl();
    private PriorityBlockingQueue<Runnable> queue;

    public static NetSubmitter getInstance(){
        return INSTANCE;
    }

    private final ExecutorService executor;

    NetSubmitterImpl(){
        queue = new PriorityBlockingQueue(15);
        executor = new ThreadPoolExecutor(
                5,
                10,
                180l,
                TimeUnit.SECONDS,
                queue);
    }

    @Override
    public void submit(NetRequest request, Priority priority,NetCallback callback) {
        this.submitWith(request, priority,callback, this.executor);
    }

    public void submitWith(NetRequest request,Priority priority,NetCallback callback, Executor executor){
        if (null == executor)
        {
            NetLogger.log("NetSubmitterImpl", "Submit failed for no executor");
            return;
        }
        executor.execute(new PriorityFutureTask<NetResponse>(new SubmitTask(request,callback), priority));
        NetLogger.log("NetSubmitterImpl", "QueueSize:" + queue.size());
    }

    private class PriorityFutureTask<T> extends FutureTask<T> implements Comparable
    {
        private final Priority priority;

        public PriorityFutureTask(Callable<T> callable, Priority priority)
        {
            super(callable);
            this.priority = priority;
        }

        @Override
        public int compareTo(Object o)
        {
            return comparePriority((PriorityFutureTask<T>)o);
        }

        public int comparePriority(PriorityFutureTask<T> o)
        {
            if (o == null)
            {
                return 1;
            }
            return priority.getValue() - o.priority.getValue();
        }
    }

    private static class SubmitTask implements Callable{

        private NetRequest request;
        private NetCallback callback;

        @Override
        public Object call() throws Exception {
            return execute();
        }

        public SubmitTask(NetRequest request,NetCallback callback){
            this.request = request;
            this.callback = callback;
        }

        public NetResponse execute() throws Exception {
            Exception ex = null;
            NetResponse response = null;
            HttpURLConnection urlConnection = null;
            try {
                String urlPath = request.getUrl();
                NetLogger.log("NetSubmitterImpl", "start http connection("+urlPath+")");
                urlConnection = (HttpURLConnection) new URL(urlPath).openConnection();
                applyParams(urlConnection);
                if(NetRequest.HttpMethod.POST.equals(request.getMethod())){
                    urlConnection.setRequestMethod("POST");
                    // 设置是否向httpUrlConnection输出  
                    urlConnection.setDoOutput(true);
                    urlConnection.setChunkedStreamingMode(0);
                    // 我们请求的数据  
                    byte[] outputInBytes = request.getBody();
                    if(null != outputInBytes && outputInBytes.length > 0) {
                        NetLogger.log("NetSubmitterImpl", "write data("+new String(outputInBytes)+")");
                        DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
                        try {
                            os.write(outputInBytes);
                            os.flush();
                        } finally {
                            os.close();
                        }
                    }
                }
                response = request.parseResponse(urlConnection);
            } catch (Exception e) {
                NetLogger.log("NetSubmitterImpl", e.getMessage());
                e.printStackTrace();
                ex = e;
                if (null == response && null != urlConnection) {
                    urlConnection.disconnect();
                }
            }

            if(null == ex ){
                if(null != callback){
                    callback.onSuccess(request,response);
                }
                if(request.isAutoDisconnect()){
                    response.disconnect();
                }
            }else{
                if(null == callback){
                    throw ex;
                }else {
                    NetLogger.log("NetSubmitterImpl", ex.getMessage());
                    callback.onFailure(ex);
                    if (null != response) {
                        response.disconnect();
                    }
                }
            }
            return response;
        }

        private void applyParams(HttpURLConnection urlConnection) {
            NetLogger.log("NetSubmitterImpl", "setConnectionParams enter");
            urlConnection.setInstanceFollowRedirects(true);

            Map<String, String> headers = request.getHeaders();

            for (Map.Entry<String,String> entry : headers.entrySet()){
                String key = entry.getKey();
                String value = entry.getValue();
                urlConnection.setRequestProperty(key, value);
            }

            // 是否使用缓存，在任意状况下都重新访问，而不要采用缓存
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);

            urlConnection.setRequestProperty("User-Agent",
                    "JH_ADS-["+System.getProperty("http.agent")+"]");

            if(request.getConnectTimeout()>0) {
                urlConnection.setConnectTimeout(request.getConnectTimeout());
            } else {
                urlConnection.setConnectTimeout(30000);
            }

            if(request.getReadTimeout()>0) {
                urlConnection.setReadTimeout(request.getReadTimeout());
            }else {
                urlConnection.setReadTimeout(30000);
            }
        }
    }
}
