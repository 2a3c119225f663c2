// Stand-in for the name under which the FIPS guards reach Tink's TinkFipsUtil: the algorithm
// compatibility classes, each handing on to Tink's own check.
package a9;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class a_2 {
    public enum a_3 {
        ALGORITHM_NOT_FIPS, ALGORITHM_REQUIRES_BORINGCRYPTO;

        public boolean i() {
            return TinkFipsUtil.AlgorithmFipsCompatibility.valueOf(name()).isCompatible();
        }
    }
}
