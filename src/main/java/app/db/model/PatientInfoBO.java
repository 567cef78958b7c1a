/*
 * Holds one patient, study and image record as a mutable bean that other classes fill through
 * setters and read back through getters. The constructor first gives every field a non-null
 * default. Most setters then screen their input: many ignore null and keep the value already held,
 * many turn each single quote into '@', and a few store a fixed fallback when given null.
 * getFileSizeBase picks a unit from the current modality, and toString prints a fixed set of
 * fields, one per line. Setters that do no screening store their argument as given, null included.
 */
package app.db.model;

import app.db.controller.Constants;

import java.io.File;

/*
 This class is a Simple Bean Class which isused by the 
 other classes
 */
public class PatientInfoBO {

    /**
     * Many String fields below pass through a setter that swaps each single quote for '@', so
     * their getters never return an apostrophe; which fields are screened is noted at each setter.
     */
    private String patientName;
    private String manualPatientName;
    private String MRNO;
    private String sex;

    private String radNumber;
    private String transferred;

    private String modality;
    private String acknowledged;

    private String CTRawServer;
    /**
     * This field is public, so other code can assign it directly and skip the setter; the setter
     * itself stores null as given.
     */
    public String deleteStudyTime;

    private String orderNumber;
    private String orderType;
    private String transactionNumber;
    private String seriesNumber;
    private String imageNumber;
    /**
     * Stays 0.0 until a nonzero size is set, because the setter discards 0.0; once set, the size
     * can't be put back to zero through the setter.
     */
    private double fileSize;

    private String seriesDescription;
    private String manualMRNO;
    private String filePath;
    private String fileName;
    private String serverName;
    private String CPTDescription;
    /**
     * Like fileSize, this keeps its last nonzero value, because setStudyReceiptOrder ignores 0.
     */
    private long studyReceiptOrder;

    private String remarks;
    private String techName;
    private String timeStamp;
    private String acquisitionTimeStamp;
    private String viewPosition;
    private String DOB;
    private String acquisitionTime;
    private String acquisitionDate;
    private String manualAccessionNumber;

    /**
     * Null until a non-null File is set; the setter ignores null, so once a file is held it can't
     * be cleared through the setter.
     */
    private File exceptionFile;

    private String RISServer;
    private String RISPath;

    /**
     * Starts true and is changed only through setObjectStatus, which takes any boolean.
     */
    private boolean objectStatus;
    private String studyDescription;
    private String thumbnailServer;
    private String thumbnailFilePath;
    private String jpegServer;
    private String backupServer;

    private String performDate;

    private String manufacturer;
    private String protocolName;
    private String CPTID;
    private String radiologist;
    private String contingency;

    private String compressStudyPath;
    private String storageServer;

    private String checkCT;
    private String radiographerName;

    /**
     * Defaults are copyData true, limited false and sliceThickness 0, set in the constructor.
     */
    private boolean copyData;
    private float sliceThickness;
    private boolean limited;
    private String compressImage;

    private String studyInstanceUID;

    private String orderLocationID;

    /**
     * Every String gets a non-null default here. Many setters call replace on the field even when
     * their argument is null, so they rely on this. Not all defaults are empty: remarks is "SET",
     * viewPosition is "NOT DEFINE", manualAccessionNumber is "NULL" and compressImage is "N".
     */
    public PatientInfoBO() {
        patientName = "";
        manualPatientName = "";
        MRNO = "";
        sex = "";
        radNumber = "";
        transferred = "";
        modality = "";
        acknowledged = "";
        CTRawServer = "";
        deleteStudyTime = "";

        orderNumber = "";
        orderType = "";
        transactionNumber = "";

        seriesNumber = "";
        imageNumber = "";
        fileSize = 0.0;
        seriesDescription = "";
        manualMRNO = "";
        filePath = "";
        fileName = "";
        serverName = "";
        CPTDescription = "";
        studyReceiptOrder = 0;
        remarks = "SET";
        techName = "";
        timeStamp = "";
        acquisitionTimeStamp = "";
        viewPosition = "NOT DEFINE";
        DOB = "";
        acquisitionTime = "";
        acquisitionDate = "";
        manualAccessionNumber = "NULL";
        exceptionFile = null;
        RISServer = "";
        RISPath = "";
        objectStatus = true;
        studyDescription = "";
        thumbnailServer = "";
        thumbnailFilePath = "";
        jpegServer = "";
        backupServer = "";
        performDate = "";
        manufacturer = "";
        protocolName = "";
        CPTID = "";
        radiologist = "";
        contingency = "";
        compressStudyPath = "";
        storageServer = "";
        checkCT = "";
        radiographerName = "";

        copyData = true;
        sliceThickness = 0;
        limited = false;
        compressImage = "N";
        studyInstanceUID = "";
        orderLocationID = "";
    }

//Getters Setters

    public String getOrderLocationID() {
        return orderLocationID;
    }

    /**
     * Null falls back to the shared value Constants.location rather than keeping the old value.
     * Any other string, empty included, is stored unchanged with no quote replacement.
     */
    public void setOrderLocationID(String orderLocationID) {
        if (orderLocationID == null) {
            this.orderLocationID = Constants.location;
        } else {
            this.orderLocationID = orderLocationID;
        }
    }

    public String getDeleteStudyTime() {
        return deleteStudyTime;
    }

    /**
     * Stores the argument unchanged, null included, so getDeleteStudyTime can return null after
     * this call.
     */
    public void setDeleteStudyTime(String deleteStudyTime) {
        this.deleteStudyTime = deleteStudyTime;
    }

    public String getStudyInstanceUID() {
        return studyInstanceUID;
    }

    public void setStudyInstanceUID(String studyInstanceUID) {
        this.studyInstanceUID = studyInstanceUID;
    }

    public void setCompressImage(String compressImage) {
        this.compressImage = compressImage;
    }

    public String getCompressImage() {
        return compressImage;
    }

    public void setCompressStudyPath(String compressStudyPath) {
        this.compressStudyPath = compressStudyPath;
    }

    public String getCompressStudyPath() {
        return compressStudyPath;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public boolean isLimited() {
        return limited;
    }

    public void setSliceThickness(float sliceThickness) {
        this.sliceThickness = sliceThickness;
    }

    public float getSliceThickness() {
        return sliceThickness;
    }

    public String getAcknowledged() {
        return acknowledged;
    }

    /**
     * A null argument leaves the previous value, and no quote replacement is done, so apostrophes
     * are kept. The same pattern applies to setDOB, setTimeStamp and setTransferred below.
     */
    public void setAcknowledged(String acknowledged) {
        if (acknowledged != null) {
            this.acknowledged = acknowledged;
        }
    }

    public void setDOB(String DOB) {
        if (DOB != null) {
            this.DOB = DOB;
        }
    }

    public String getDOB() {
        return this.DOB;
    }

    public String getManualAccessionNumber() {
        return manualAccessionNumber;
    }

    public String getModality() {
        return this.modality;
    }

    public String getMRNO() {
        return this.MRNO;
    }

    public String getRadNumber() {
        return this.radNumber;
    }

    public String getSex() {
        return this.sex;
    }

    /**
     * A null argument keeps the current value; either way the stored value then has each single
     * quote turned into '@'. For example "AB'C" is stored as "AB@C", and a later
     * setRadNumber(null) leaves "AB@C".
     */
    public void setRadNumber(String radNumber) {
        if (radNumber != null) {
            this.radNumber = radNumber;
        }
        // This runs outside the null check, so it also reprocesses the old value when null was
        // passed. That is harmless, because the field is never null and already holds no quotes.
        this.radNumber = this.radNumber.replace('\'', '@');
    }

    public void setSex(String sex) {
        if (sex != null) {
            this.sex = sex;
        }
        this.sex = this.sex.replace('\'', '@');
    }

    public void setTimeStamp(String timeStamp) {
        if (timeStamp != null) {
            this.timeStamp = timeStamp;
        }
    }

    public void setTransferred(String flag) {
        if (flag != null) {
            this.transferred = flag;
        }
    }

    public String getTransferred() {
        return this.transferred;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Null stores "0" here, while an object whose setter was never called reports the constructor
     * default "NULL". Callers can tell "never set" from "set with null" by these two values.
     */
    public void setManualAccessionNumber(String manualAccessionNumber) {
        if (manualAccessionNumber != null) {
            this.manualAccessionNumber = manualAccessionNumber;
        } else {
            this.manualAccessionNumber = "0";
        }
    }

    public void setModality(String modality) {
        if (modality != null) {
            this.modality = modality;
        }
        this.modality = this.modality.replace('\'', '@');
    }

    public void setMRNO(String MRNO) {
        if (MRNO != null) {
            this.MRNO = MRNO;
        }
        this.MRNO = this.MRNO.replace('\'', '@');
    }

    /**
     * Has an empty body, so running this class directly does nothing.
     */
    public static void main(String args[]) {
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        if (orderNumber != null) {
            this.orderNumber = orderNumber;
        }
        this.orderNumber = this.orderNumber.replace('\'', '@');

    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        if (orderType != null) {
            this.orderType = orderType;
        }
        this.orderType = this.orderType.replace('\'', '@');
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        if (transactionNumber != null) {
            this.transactionNumber = transactionNumber;
        }
        this.transactionNumber = this.transactionNumber.replace('\'', '@');
    }

    public String getSeriesNumber() {
        return seriesNumber;
    }

    public void setSeriesNumber(String seriesNumber) {
        if (seriesNumber != null) {
            this.seriesNumber = seriesNumber;
        }
        this.seriesNumber = this.seriesNumber.replace('\'', '@');
    }

    public String getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(String imageNumber) {
        if (imageNumber != null) {
            this.imageNumber = imageNumber;
        }
        this.imageNumber = this.imageNumber.replace('\'', '@');
    }

    public double getFileSize() {
        return fileSize;
    }

    /**
     * Only a nonzero size is stored. For example, setFileSize(5.0) followed by setFileSize(0.0)
     * leaves 5.0. Negative values are stored.
     */
    public void setFileSize(double fileSize) {
        if (fileSize != 0.0) {
            this.fileSize = fileSize;
        }
    }

    public String getSeriesDescription() {
        return seriesDescription;
    }

    public void setSeriesDescription(String seriesDescription) {
        if (seriesDescription != null) {
            this.seriesDescription = seriesDescription;
        }
        this.seriesDescription = this.seriesDescription.replace('\'', '@');
    }

    public String getManualMRNO() {
        return manualMRNO;
    }

    public void setManualMRNO(String manualMRNO) {
        if (manualMRNO != null) {
            this.manualMRNO = manualMRNO;
        }
        this.manualMRNO = this.manualMRNO.replace('\'', '@');
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        if (filePath != null) {
            this.filePath = filePath;
        }
        this.filePath = this.filePath.replace('\'', '@');
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        if (fileName != null) {
            this.fileName = fileName;
        }
        this.fileName = this.fileName.replace('\'', '@');
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        if (serverName != null) {
            this.serverName = serverName;
        }
        this.serverName = this.serverName.replace('\'', '@');
    }

    public long getStudyReceiptOrder() {
        return studyReceiptOrder;
    }

    /**
     * Same rule as setFileSize: 0 is ignored and any other value, negative included, replaces the
     * current one.
     */
    public void setStudyReceiptOrder(long studyReceiptOrder) {
        if (studyReceiptOrder != 0) {
            this.studyReceiptOrder = studyReceiptOrder;
        }
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Screened like the other quote-replacing setters; with no argument ever given, the default
     * "SET" is reported.
     */
    public void setRemarks(String remarks) {
        if (remarks != null) {
            this.remarks = remarks;
        }
        this.remarks = this.remarks.replace('\'', '@');
    }

    public String getTechName() {
        return techName;
    }

    /**
     * Here the replace sits inside the null check, unlike its neighbours. The result is the same,
     * because a skipped call leaves a value that was already screened or is the empty default.
     */
    public void setTechName(String techName) {
        if (techName != null) {
            this.techName = techName;
            this.techName = this.techName.replace('\'', '@');
        }
    }

    public String getAcquisitionTimeStamp() {
        return acquisitionTimeStamp;
    }

    public void setAcquisitionTimeStamp(String acquisitionTimeStamp) {
        if (acquisitionTimeStamp != null) {
            this.acquisitionTimeStamp = acquisitionTimeStamp;
        }
        this.acquisitionTimeStamp = this.acquisitionTimeStamp.replace('\'', '@');
    }

    public String getViewPosition() {
        return viewPosition;
    }

    /**
     * Null stores "NA", not the constructor default "NOT DEFINE", so the two values separate "set
     * with null" from "never set". Non-null input is stored without quote replacement.
     */
    public void setViewPosition(String viewPosition) {
        if (viewPosition != null) {
            this.viewPosition = viewPosition;
        } else {
            this.viewPosition = "NA";
        }
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * A null name keeps the current one; the stored name has quotes turned into '@'.
     * manualPatientName, by contrast, is stored without this replacement.
     */
    public void setPatientName(String patientName) {
        if (patientName != null) {
            this.patientName = patientName;
        }
        this.patientName = this.patientName.replace('\'', '@');
    }

    public String getAcquisitionTime() {
        return acquisitionTime;
    }

    public void setAcquisitionTime(String acquisitionTime) {
        if (acquisitionTime != null) {
            this.acquisitionTime = acquisitionTime;
        }
        this.acquisitionTime = this.acquisitionTime.replace('\'', '@');
    }

    public String getAcquisitionDate() {
        return acquisitionDate;
    }

    public void setAcquisitionDate(String acquisitionDate) {
        if (acquisitionDate != null) {
            this.acquisitionDate = acquisitionDate;
        }
        this.acquisitionDate = this.acquisitionDate.replace('\'', '@');
    }

    /**
     * Returns 1024.0 by default and 1024.0 * 1024.0 = 1048576.0 when the modality equals "CR"
     * ignoring case. For example "cr" gives 1048576.0 and "CT" gives 1024.0. The result depends
     * only on modality, not on fileSize.
     */
    public double getFileSizeBase() {

        double size = 1024.0;

        // modality can't be null here: the constructor sets "" and setModality ignores null. An
        // empty or unset modality therefore takes the 1024.0 branch.
        if (modality.compareToIgnoreCase("CR") == 0) {
            size = 1024.0 * 1024.0;
        }

        return size;
    }

    public File getExceptionFile() {
        return exceptionFile;
    }

    /**
     * A null argument is ignored, so a previously set file stays in place.
     */
    public void setExceptionFile(File exceptionFile) {
        if (exceptionFile != null) {
            this.exceptionFile = exceptionFile;
        }
    }

    public String getRISServer() {
        return RISServer;
    }

    public void setRISServer(String RISServer) {
        if (RISServer != null) {
            this.RISServer = RISServer;
        }
        this.RISServer = this.RISServer.replace('\'', '@');
    }

    public String getRISPath() {
        return RISPath;
    }

    public void setRISPath(String RISPath) {
        if (RISPath != null) {
            this.RISPath = RISPath;
        }
        this.RISPath = this.RISPath.replace('\'', '@');
    }

    public boolean isObjectStatus() {
        return objectStatus;
    }

    /**
     * Accepts either value with no check; the constructor starts it at true.
     */
    public void setObjectStatus(boolean objectStatus) {
        this.objectStatus = objectStatus;
    }

    /**
     * Builds one string from a fixed list of fields, each after a newline and a label. It reads
     * the getters, so values show in their screened form, with '@' in place of quotes.
     * acquisitionDate is read from the field directly, which gives the same value as its getter.
     */
    public String toString() {

        String ret = " \n Patient Information   \n Manual MRNO = " + this.getManualMRNO() + "  \n Manual Accession Number = " + this.getManualAccessionNumber() + "  \n Modality = " + this.getModality() + "  \n View Position = " + this.getViewPosition() + "  \n Series Description = " + this.getSeriesDescription() + "  \n Series Number   = "
                + this.getSeriesNumber() + "  \n Image Number    = " + this.getImageNumber() + "  \n Patient Name    = " + this.getPatientName() + "  \n Tech Name    = " + this.getTechName() + "  \n Acquisition Time    = " + this.getAcquisitionTime()
                + "  \n Acquisition Date   = " + this.acquisitionDate + "  \n MRNO = " + this.getMRNO() + "  \n RAD Number = " + this.getRadNumber() + "  \n Study Receipt Order = " + this.getStudyReceiptOrder() + "  \n File Name  = " + this.getFileName()
                + "  \n Main Server File Path = " + this.getFilePath() + "  \n RIS File Path = " + this.getRISPath() + "  \n RIS Image Server = " + this.getRISServer() + "  \n Main Image Server = " + this.getServerName() + "  \n File Size = " + this.getFileSize()
                + "  \n Order Number = " + this.getOrderNumber() + "  \n Oorder Type ID = " + this.getOrderType() + "  \n Manufacturer = " + this.getManufacturer() + "  \n Protocol Name  = " + this.getProtocolName() + "  \n Transaction Number = " + this.getTransactionNumber();

        return ret;

    }

    public String getStudyDescription() {
        return studyDescription;
    }

    public void setStudyDescription(String studyDescription) {
        if (studyDescription != null) {
            this.studyDescription = studyDescription;
        }
        this.studyDescription = this.studyDescription.replace('\'', '@');
    }

    public void setJpegServer(String jpegServer) {
        if (jpegServer != null) {
            this.jpegServer = jpegServer;
        }
        this.jpegServer = this.jpegServer.replace('\'', '@');
    }

    public String getJpegServer() {
        return jpegServer;
    }

    public String getThumbnailFilePath() {
        return thumbnailFilePath;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        if (thumbnailFilePath != null) {
            this.thumbnailFilePath = thumbnailFilePath;
        }
        this.thumbnailFilePath = this.thumbnailFilePath.replace('\'', '@');
    }

    public String getThumbnailServer() {
        return thumbnailServer;
    }

    public void setThumbnailServer(String thumbnailServer) {
        if (thumbnailServer != null) {
            this.thumbnailServer = thumbnailServer;
        }
        this.thumbnailServer = this.thumbnailServer.replace('\'', '@');
    }

    public String getPerformDate() {
        return performDate;
    }

    public void setPerformDate(String performDate) {
        if (performDate != null) {
            this.performDate = performDate;
        }
        this.performDate = this.performDate.replace('\'', '@');
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Null keeps the previous value; non-null text is stored with its quotes intact, unlike
     * protocolName below.
     */
    public void setManufacturer(String manufacturer) {
        if (manufacturer != null) {
            this.manufacturer = manufacturer;
        }
    }

    public boolean isCopyData() {
        return copyData;
    }

    /**
     * Any boolean is accepted; the default is true.
     */
    public void setCopyData(boolean copyData) {
        this.copyData = copyData;
    }

    public String getCPTID() {
        return CPTID;
    }

    /**
     * Null stores the fixed literal "12345678" instead of keeping the old value. Only non-null
     * input has its quotes replaced; the literal has none to replace.
     */
    public void setCPTID(String CPTID) {
        if (CPTID == null) {
            this.CPTID = "12345678";
        } else {
            this.CPTID = CPTID;
            this.CPTID = this.CPTID.replace('\'', '@');
        }
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        if (protocolName != null) {
            this.protocolName = protocolName;
        }
        this.protocolName = this.protocolName.replace('\'', '@');
    }

    public String getManualPatientName() {
        return manualPatientName;
    }

    /**
     * Null keeps the previous value. No quote replacement is done, so this may differ from
     * patientName for the same input.
     */
    public void setManualPatientName(String manualPatientName) {
        if (manualPatientName != null) {
            this.manualPatientName = manualPatientName;
        }
    }

    public String getRadiologist() {
        return radiologist;
    }

    /**
     * Stores the argument as given, null included. The same holds for setBackupServer,
     * setContingency, setCTRawServer, setStorageServer and setRadiographerName below, so their
     * getters can return null.
     */
    public void setRadiologist(String radiologist) {
        this.radiologist = radiologist;
    }

    public String getBackupServer() {
        return backupServer;
    }

    public void setBackupServer(String backupServer) {
        this.backupServer = backupServer;
    }

    public String getContingency() {
        return this.contingency;
    }

    public void setContingency(String contingency) {
        this.contingency = contingency;
    }

    public String getCTRawServer() {
        return CTRawServer;
    }

    public void setCTRawServer(String rawServer) {
        this.CTRawServer = rawServer;
    }

    public String getCPTDescription() {
        return CPTDescription;
    }

    /**
     * Null stores "NA"; any other description is stored unchanged, apostrophes included.
     */
    public void setCPTDescription(String description) {
        if (description == null) {
            this.CPTDescription = "NA";
        } else {
            this.CPTDescription = description;
        }
    }

    public String getCheckCT() {
        return checkCT;
    }

    /**
     * Null keeps the previous value, which starts as ""; input is stored without quote
     * replacement.
     */
    public void setCheckCT(String checkCT) {
        if (checkCT != null) {
            this.checkCT = checkCT;
        }
    }

    public String getStorageServer() {
        return storageServer;
    }

    /**
     * No null check or screening: a null argument replaces the default "" and getStorageServer
     * then returns null.
     */
    public void setStorageServer(String storageServer) {
        this.storageServer = storageServer;
    }

    public String getRadiographerName() {
        return radiographerName;
    }

    /**
     * Stores the argument unchanged, null included, so callers reading the radiographer name must
     * allow for null once this has been called with null.
     */
    public void setRadiographerName(String radiographerName) {
        this.radiographerName = radiographerName;
    }
}
