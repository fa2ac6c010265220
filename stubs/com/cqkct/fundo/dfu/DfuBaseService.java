// Stand-in for the FunDo (cqkct) DFU library's upload service; only its log call is used.
package com.cqkct.fundo.dfu;

import android.util.Log;

public class DfuBaseService {
    public void log(int level, String message) {
        Log.println(level, "DfuBaseService", message);
    }
}
