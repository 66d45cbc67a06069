/*
 * Holds only a nested Reporter interface that declares no methods.
 */
package com.briritra.live.tinker.reporter;

    public class SampleTinkerReport {

        public interface Reporter {
        }
    }
