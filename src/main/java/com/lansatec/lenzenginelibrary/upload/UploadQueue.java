/*
 * Holds the current upload batch in static state behind a lazily created singleton, shared by the
 * service's start, callback and teardown code. The head stays in place while its file uploads.
 */
package com.lansatec.lenzenginelibrary.upload;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadQueue {
    private static int pendingCount = 0;
    private static Queue<String> pendingPaths = new LinkedBlockingQueue<>();

    private UploadQueue(){}

    private static class InstanceHolder{
        private static final UploadQueue INSTANCE = new UploadQueue();
    }

    public static UploadQueue getInstance(){
        return UploadQueue.InstanceHolder.INSTANCE;
    }

    public void enqueue(List<String> localPaths){
        if(!localPaths.isEmpty()){
            pendingCount = localPaths.size();
            pendingPaths.addAll(localPaths);
        }
    }

    public String peekPath(){
        return pendingPaths.element();
    }

    public void dequeue(){
        pendingPaths.poll();
    }

    public void clear(){
        pendingCount = 0;
        pendingPaths.clear();
    }

    public int size(){
        return pendingPaths.size();
    }

    public boolean hasPending(){
        return !pendingPaths.isEmpty();
    }

    public int getCurrentIndex(){
        // For example, 3 files with 2 left gives 2; once the queue is empty this gives
        // pendingCount + 1.
        return pendingCount - pendingPaths.size() + 1;
    }

    public int getTotalCount(){
        return pendingCount;
    }
}
