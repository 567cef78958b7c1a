/*
 * Holds one order record as plain string fields that all start as empty strings, so an unset field
 * reads back as "" rather than null. The four-argument constructor fills only the key, record
 * number, name and accession fields. The CPT description setter stores a suffixed copy of its
 * argument.
 */
package app.vo.view.importcd.dao;

public class PatientInfo {
	private String mrno="";
	private String order_key="";
	private String accessionNo="";
	private String patientName="";
	private String cptDescription="";
	private String order_type_id="";
	private String order_no="";
	private String transactionNo="";
	private String cpt_id="";
	
	public PatientInfo() {}
	/**
	 * Takes the order key first and the record number second, which is the reverse of the field
	 * order above; the CPT, order number, order type and transaction fields stay "".
	 */
	public PatientInfo(String orderkey, String mrno, String patientName, String accessionNo) {
		super();
		this.mrno = mrno;
		this.order_key = orderkey;
		this.accessionNo = accessionNo;
		this.patientName = patientName;
	}
	
	public void setMrno(String mrno) {
		this.mrno = mrno;
	}
	public void setAccessionNo(String accessionNo) {
		this.accessionNo = accessionNo;
	}
	public void setOrderKey(String orderKey) {
		this.order_key = orderKey;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public String getMrno() {
		return mrno;
	}
	public String getAccessionNo() {
		return accessionNo;
	}
	public String getOrderKey() {
		return order_key;
	}
	public String getPatientName() {
		return patientName;
	}
	
	/**
	 * The stored text is the argument plus an en dash and " Externally performed", e.g. "MRI"
	 * reads back as "MRI– Externally performed"; passing getCPTDesc() back in adds the suffix a
	 * second time.
	 */
	public void setCPTDesc(String cptDesc) {
		this.cptDescription=cptDesc+"\u2013 Externally performed";
	}
	
	public String getCPTDesc(){return cptDescription;}
	
	public void setCPTID(String cptid) {
		this.cpt_id=cptid;
	}
	
	public String getCPTID(){return cpt_id;}
	public void setOrderNo(String orderNo){this.order_no=orderNo;}
	public String getOrderNo(){return order_no;}
	
	public void setOrderType(String orderType){this.order_type_id=orderType;}
	public String getOrderType(){return order_type_id;}
	
	public void setTransactionNo(String transactionno){this.transactionNo=transactionno;}
	public String getTransactionNo(){return transactionNo;}
	
}
