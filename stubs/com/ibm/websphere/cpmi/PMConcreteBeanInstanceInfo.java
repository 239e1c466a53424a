// Stand-in for WebSphere's persistence interface com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo:
// the per-instance persistence state a generated Concrete* CMP bean hands out.
package com.ibm.websphere.cpmi;

public interface PMConcreteBeanInstanceInfo {
}
