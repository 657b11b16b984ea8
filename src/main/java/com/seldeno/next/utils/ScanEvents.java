package com.seldeno.next.utils;

/**
 * What GarbageScanner reports while it scans, on its own thread.
 */
public class ScanEvents {

    public interface ScanListener {
        /**
         * Once at the start: the number of steps the scan will count.
         */
        void setMaxProgress(int max);

        /**
         * After each step.
         */
        void onScanItemCounted();

        /**
         * The folder or file being looked at.
         */
        void onScanFilePath(String path);

        /**
         * Bytes of each entry found.
         */
        void addTotalSize(long size);

        /**
         * Bytes of each entry found that is checked for cleaning.
         */
        void addSelectedSize(long size);

        /**
         * Once, when the lists are filled.
         */
        void onScanCompleted();

        /**
         * Instead of onScanCompleted when the scan cannot run (GarbageScanner.REASON_*).
         */
        void onScanFailed(int reason);
    }
}
