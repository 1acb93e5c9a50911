package tasks;

import android.os.Bundle;

/** The caller's receiver of a remote answer. */
public interface ResultSink {
    void onResult(Bundle result);
}
