// Stand-in for the DFU library's controller contract: what a screen may do to a firmware upload under way.
package dfu.lib.service.control;

public interface DfuProcessController {
    void abort();

    void pause();

    void resume();
}
