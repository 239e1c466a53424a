// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec: one named data
// access of a CMP bean (which function set function runs it, how its result rows are read).
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;

import javax.resource.cci.InteractionSpec;

public class EJBDataAccessSpec {

	private InteractionSpec interactionSpec;
	private String specName;
	private String inputRecordName;
	private boolean optimistic;
	private int type;
	private String[] queryScope;
	private boolean readAccess;
	private boolean allowDuplicates;
	private boolean containsDuplicates;
	private boolean singleResult;
	private EJBExtractor extractor;
	private CompleteAssociationList completeAssociationList;

	public InteractionSpec getInteractionSpec() {
		return interactionSpec;
	}

	public void setInteractionSpec(InteractionSpec interactionSpec) {
		this.interactionSpec = interactionSpec;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public void setInputRecordName(String inputRecordName) {
		this.inputRecordName = inputRecordName;
	}

	public void setOptimistic(boolean optimistic) {
		this.optimistic = optimistic;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setQueryScope(String[] queryScope) {
		this.queryScope = queryScope;
	}

	public void setReadAccess(boolean readAccess) {
		this.readAccess = readAccess;
	}

	public void setAllowDuplicates(boolean allowDuplicates) {
		this.allowDuplicates = allowDuplicates;
	}

	public void setContainsDuplicates(boolean containsDuplicates) {
		this.containsDuplicates = containsDuplicates;
	}

	public boolean isSingleResult() {
		return singleResult;
	}

	public void setSingleResult(boolean singleResult) {
		this.singleResult = singleResult;
	}

	public EJBExtractor getExtractor() {
		return extractor;
	}

	public void setExtractor(EJBExtractor extractor) {
		this.extractor = extractor;
	}

	public void setCompleteAssociationList(CompleteAssociationList completeAssociationList) {
		this.completeAssociationList = completeAssociationList;
	}
}
