/*
 * Serves two roles over four Object fields. As a graph helper, visit orders nodes from a
 * SimpleArrayMap of node to edge list. As an OkHttp Callback filled in by UploadTask.enqueue, it
 * turns a failure into a result code through markFailed, or a success through parseResponse. In
 * both callback cases it posts a RequestMessage through MessageHandler.
 */
package app.upload;

import android.os.Message;
import android.util.SparseArray;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import app.handler.MessageHandler;
import app.http.HttpCallback;
import app.task.model.RequestMessage;
import app.net.NetworkStatus;
import app.net.Response;


import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Callback;

public final class DispatchCallback implements Callback {
    /**
     * The int constructor fills these with collections. UploadTask.enqueue instead sets visited to
     * the UploadHandler, keys to the HttpCallback, dependencies to the Response and ordered to the
     * task, and the callback methods cast them back.
     */
    public Object visited;
    public Object keys;
    public Object ordered;
    public Object dependencies;

    /**
     * visit casts dependencies to SimpleArrayMap, which only the default branch creates.
     */
    public DispatchCallback(int i) {
        // Any value other than 3 takes the default branch, so new DispatchCallback(0) gets the
        // pool of size 10, the map, the list and the set.
        switch (i) {
            case 3:
              keys = new androidx.collection.ArrayMap();
              dependencies = new SparseArray();
              ordered = new androidx.collection.LongSparseArray();
              visited = new androidx.collection.ArrayMap();
              break;
            default:
              keys = new Pools.SimplePool(10);
              dependencies = new SimpleArrayMap();
              ordered = new ArrayList();
              visited = new HashSet();
              break;
        }
    }

    public DispatchCallback() {}

    // Depth-first visit: a node is appended to the result after all of its dependencies.
    public final void visit(Object node, ArrayList result, HashSet inProgress) {
        // Nodes already emitted are skipped, so a shared dependency appears once in the result.
        if (result.contains(node)) {
            return;
        }
        // A node still on the current path means a cycle: for A to B to A, A is in inProgress when
        // B's edge leads back to it.
        if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        inProgress.add(node);
        // A node with no entry in the map has no edges and is emitted at once.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.dependencies).get(node);
        if (edges != null) {
            for (int i = 0; i < edges.size(); i++) {
                visit(edges.get(i), result, inProgress);
            }
        }
        inProgress.remove(node);
        result.add(node);
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException exception) {
        // Starts at 6, which is kept for an unknown host while offline and for any IOException
        // other than the two handled types; an unknown host while connected gives 5.
        int responseCode = 6;
        UploadHandler uploadHandler = (UploadHandler) this.visited;
        if (exception instanceof UnknownHostException) {
            uploadHandler.context.network.getClass();
            if (NetworkStatus.isConnected()) {
                responseCode = 5;
            }
        } else if (exception instanceof java.net.SocketTimeoutException) {
            // 超时
            responseCode  = 7;
            // In the timeout branch, only a message exactly equal to "timeout" raises the code to
            // 8; a null or other message keeps 7.
            if (exception.getMessage() != null) {
                if (exception.getMessage().contains("failed to connect to")) {
                    responseCode  = 7;
                } else if (exception.getMessage().equals("timeout")) {
                    responseCode  = 8;
                }
            }
        }
        uploadHandler.log(exception.getMessage(), true);
        HttpCallback httpCallback = (HttpCallback) this.keys;
        Response response = (Response) this.dependencies;
        String errorMessage = "[" + exception.getMessage() + "]";
        response.exception = exception;
        // The same code fills both code arguments of markFailed, and the message is bracketed, so
        // "x" becomes "[x]".
        int hcode = responseCode ;
        uploadHandler.markFailed(response, hcode, responseCode , errorMessage);
        String tag = uploadHandler.tag;
        Message businessMessage = new RequestMessage(httpCallback, response, tag, call).toMessage();
        MessageHandler messageHandler = MessageHandler.get();
        messageHandler.sendMessage(businessMessage);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, okhttp3.Response response) {
        UploadHandler uploadHandler = (UploadHandler) this.visited;
        // The outcome of parseResponse for this task takes the same message path as failures do.
        Message businessMessage = new RequestMessage((HttpCallback) this.keys, uploadHandler.parseResponse((UploadTask) this.ordered, response), uploadHandler.tag, call).toMessage();
        MessageHandler messageHandler = MessageHandler.get();
        messageHandler.sendMessage(businessMessage);

    }
}
