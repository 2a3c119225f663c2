// Material's EdgeTreatment (served) under the name the merged code uses.
package b8;

import com.google.android.material.shape.EdgeTreatment;

public class e_2 extends EdgeTreatment {
}
