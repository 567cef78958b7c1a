/*
 * Holds the data of one image record as plain mutable fields: patient and study identifiers,
 * description, view, date, modality, image count, several server names, file path and name, image
 * variant values, two status values, clip and dvd numbers, receipt order, study UID, size and a
 * row-selection flag. Every value except the flag is a string. The class declares no constructor,
 * so callers create it empty and fill it through the setters one field at a time.
 */
package app.db.model;

public class PacsImage {

    /**
     * Fields default to the empty string, so getters return "" rather than null for anything never
     * set; studySize is the one field left without a default.
     */
    String patientId = "";
    String patientName = "";
    String accessionNo = "";
    String studyDesc = "";
    String viewPosition = "";
    /**
     * The date is stored as text with no format check, so sorting or comparing it here would be by
     * string, not by date.
     */
    String performedDate = "";
    String modality = "";
    /**
     * The image count is a string, so nothing checks that it is numeric or non-negative.
     */
    String totalImages = "";
    String machine = "";
    String newServer = "";
    String backupServer = "";
    String storageServer = "";
    String risServer = "";
    String radiologyServer = "";
    String thumbNailServer = "";
    /**
     * The path and file name are kept apart; nothing here joins them or checks either for
     * separators.
     */
    String newFilePath = "";
    String fileName = "";
    String risImage = "";
    String jpegImage = "";
    String compressImage = "";
    /**
     * The two status fields are free-form strings; no set of allowed values is enforced.
     */
    String nasStatus = "";
    String centeraStatus = "";
    String clipId = "";
    String dvdNo = "";
    String studyReceiptOrder = "";
    String studyInstanceUID = "";
    /**
     * studySize has no initializer, so it is null until setStudySIZE is called, unlike every other
     * string field here.
     */
    String studySize;
    /**
     * selectRow starts false; as the only boolean it uses an is-prefixed getter.
     */
    boolean selectRow = false;

    public void setSelectRow(boolean selectRow) {
        this.selectRow = selectRow;
    }

    public boolean isSelectRow() {
        return selectRow;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Like every setter here, this stores the argument unchanged; passing null replaces the
     * empty-string default, and the getter then returns null.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAccessionNo() {
        return accessionNo;
    }

    public void setAccessionNo(String accessionNo) {
        this.accessionNo = accessionNo;
    }

    public String getStudyDesc() {
        return studyDesc;
    }

    public void setStudyDesc(String studyDesc) {
        this.studyDesc = studyDesc;
    }

    public String getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(String viewPosition) {
        this.viewPosition = viewPosition;
    }

    public String getPerformedDate() {
        return performedDate;
    }

    public void setPerformedDate(String performedDate) {
        this.performedDate = performedDate;
    }

    public String getModality() {
        return modality;
    }

    public void setModality(String modality) {
        this.modality = modality;
    }

    public String getTotalImages() {
        return totalImages;
    }

    public void setTotalImages(String totalImages) {
        this.totalImages = totalImages;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getNewServer() {
        return newServer;
    }

    public void setNewServer(String newServer) {
        this.newServer = newServer;
    }

    public String getBackupServer() {
        return backupServer;
    }

    public void setBackupServer(String backupServer) {
        this.backupServer = backupServer;
    }

    public String getStorageServer() {
        return storageServer;
    }

    public void setStorageServer(String storageServer) {
        this.storageServer = storageServer;
    }

    public String getRisServer() {
        return risServer;
    }

    public void setRisServer(String risServer) {
        this.risServer = risServer;
    }

    public String getRadiologyServer() {
        return radiologyServer;
    }

    public void setRadiologyServer(String radiologyServer) {
        this.radiologyServer = radiologyServer;
    }

    public String getThumbNailServer() {
        return thumbNailServer;
    }

    public void setThumbNailServer(String thumbNailServer) {
        this.thumbNailServer = thumbNailServer;
    }

    public String getNewFilePath() {
        return newFilePath;
    }

    public void setNewFilePath(String newFilePath) {
        this.newFilePath = newFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRisImage() {
        return risImage;
    }

    public void setRisImage(String risImage) {
        this.risImage = risImage;
    }

    public String getJpegImage() {
        return jpegImage;
    }

    public void setJpegImage(String jpegImage) {
        this.jpegImage = jpegImage;
    }

    public String getCompressImage() {
        return compressImage;
    }

    public void setCompressImage(String compressImage) {
        this.compressImage = compressImage;
    }

    public String getNasStatus() {
        return nasStatus;
    }

    public void setNasStatus(String nasStatus) {
        this.nasStatus = nasStatus;
    }

    public String getCenteraStatus() {
        return centeraStatus;
    }

    public void setCenteraStatus(String centeraStatus) {
        this.centeraStatus = centeraStatus;
    }

    public String getClipId() {
        return clipId;
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public String getDvdNo() {
        return dvdNo;
    }

    public void setDvdNo(String dvdNo) {
        this.dvdNo = dvdNo;
    }

    public String getStudyReceiptOrder() {
        return studyReceiptOrder;
    }

    public void setStudyReceiptOrder(String studyReceiptOrder) {
        this.studyReceiptOrder = studyReceiptOrder;
    }

    public String getStudyInstanceUID() {
        return studyInstanceUID;
    }

    public void setStudyInstanceUID(String studyInstanceUID) {
        this.studyInstanceUID = studyInstanceUID;
    }

    /**
     * The accessors spell SIZE in capitals while the field is studySize, so JavaBeans
     * introspection derives the property name studySIZE, not studySize.
     */
    public String getStudySIZE() {
        return studySize;
    }

    public void setStudySIZE(String studySize) {
        this.studySize = studySize;
    }
}
