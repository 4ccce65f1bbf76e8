-- MicroWatch quarterly files and their indicator values. A file belongs to one
-- organisation, year and quarter (1 to 4); each value has a category, an indicator, and either an
-- indicator type (country-wide value) or a region (regional value).

CREATE TABLE IF NOT EXISTS indicator_types (
    INDICATOR_TYPE_ID INT AUTO_INCREMENT PRIMARY KEY,
    INDICATOR_TYPE_NAME VARCHAR(100) NOT NULL UNIQUE
);
INSERT IGNORE INTO indicator_types (INDICATOR_TYPE_ID, INDICATOR_TYPE_NAME) VALUES
    (1, 'Total'), (2, 'Male'), (3, 'Female'), (4, 'Urban'), (5, 'Rural');

CREATE TABLE IF NOT EXISTS mw_files (
    FILE_ID INT AUTO_INCREMENT PRIMARY KEY,
    FILE_NAME VARCHAR(255) NOT NULL UNIQUE,
    PATH VARCHAR(500),
    TOTAL_LINES DOUBLE,
    FILE_SIZE VARCHAR(50),
    UPLOADED_BY VARCHAR(100),
    ORG_ID INT NOT NULL,
    YEAR INT NOT NULL,
    QUARTER INT NOT NULL,
    UPLOADED_AT TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    FOREIGN KEY (ORG_ID) REFERENCES organizations (ORG_ID)
);

-- Who deleted which file.
CREATE TABLE IF NOT EXISTS mw_file_deletions (
    FILE_NAME VARCHAR(255) NOT NULL,
    ORG_ID INT,
    YEAR INT,
    QUARTER INT,
    DELETED_BY VARCHAR(100),
    DELETED_AT TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS mw_values (
    VALUE_ID INT AUTO_INCREMENT PRIMARY KEY,
    FILE_ID INT NOT NULL,
    CATEGORY_ID INT NOT NULL,
    INDICATOR_ID INT NOT NULL,
    INDICATOR_TYPE_ID INT NULL,
    REGION_ID INT NULL,
    VALUE DOUBLE NOT NULL,
    CREATED_BY VARCHAR(100),
    FOREIGN KEY (FILE_ID) REFERENCES mw_files (FILE_ID) ON DELETE CASCADE,
    FOREIGN KEY (CATEGORY_ID) REFERENCES categories (CATEGORY_ID),
    FOREIGN KEY (INDICATOR_ID) REFERENCES indicators (INDICATOR_ID),
    FOREIGN KEY (INDICATOR_TYPE_ID) REFERENCES indicator_types (INDICATOR_TYPE_ID),
    FOREIGN KEY (REGION_ID) REFERENCES regions (REGION_ID)
);

-- Status of every procedure below: pCode '00' on success; '01' when the statement failed in SQL
-- (the reason in pMsg); '02' when a name or id matches nothing.

DELIMITER $$

-- ---------------------------------------------------------------- files and values
-- A file of one organisation (by name) for a year and quarter; OUT pFileId is the new file's id.
DROP PROCEDURE IF EXISTS PRC_FILE_DETAILS_ADD$$
CREATE PROCEDURE PRC_FILE_DETAILS_ADD(IN fileName VARCHAR(255), IN path VARCHAR(500), IN totalLines DOUBLE,
    IN fileSize VARCHAR(50), IN userName VARCHAR(100), IN orgName VARCHAR(200), IN year VARCHAR(10), IN quater VARCHAR(10),
    OUT pFileId VARCHAR(20), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pFileId = NULL, pCode = '01', PDesc = 'File not added';
    END;
    SELECT ORG_ID INTO vOrg FROM organizations WHERE ORG_NAME = orgName;
    IF vOrg IS NULL THEN
        SET pFileId = NULL, pCode = '02', PDesc = 'File not added', pMsg = CONCAT('Unknown organization ', IFNULL(orgName, 'NULL'));
    ELSE
        INSERT INTO mw_files (FILE_NAME, PATH, TOTAL_LINES, FILE_SIZE, UPLOADED_BY, ORG_ID, YEAR, QUARTER)
            VALUES (fileName, path, totalLines, fileSize, userName, vOrg, year, quater);
        SET pFileId = LAST_INSERT_ID();
        SET pCode = '00', PDesc = 'File added', pMsg = CONCAT('File ', fileName, ' added, id ', pFileId);
    END IF;
END$$

-- A country-wide value: category, indicator and indicator type by name, under file fileID.
DROP PROCEDURE IF EXISTS PRC_COUNTRY_INDICATORS_ADD$$
CREATE PROCEDURE PRC_COUNTRY_INDICATORS_ADD(IN cat VARCHAR(200), IN indiName VARCHAR(200), IN indiType VARCHAR(100),
    IN value DOUBLE, IN userName VARCHAR(100), IN fileID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCat INT;
    DECLARE vIndi INT;
    DECLARE vType INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Value not added';
    END;
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = cat;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = indiName;
    SELECT INDICATOR_TYPE_ID INTO vType FROM indicator_types WHERE INDICATOR_TYPE_NAME = indiType;
    IF vCat IS NULL OR vIndi IS NULL OR vType IS NULL THEN
        SET pCode = '02', PDesc = 'Value not added', pMsg = CONCAT('Unknown category, indicator or type ',
            IFNULL(cat, 'NULL'), ' / ', IFNULL(indiName, 'NULL'), ' / ', IFNULL(indiType, 'NULL'));
    ELSEIF NOT EXISTS (SELECT 1 FROM mw_files WHERE FILE_ID = fileID) THEN
        SET pCode = '02', PDesc = 'Value not added', pMsg = CONCAT('No file with id ', IFNULL(fileID, 'NULL'));
    ELSE
        INSERT INTO mw_values (FILE_ID, CATEGORY_ID, INDICATOR_ID, INDICATOR_TYPE_ID, VALUE, CREATED_BY)
            VALUES (fileID, vCat, vIndi, vType, value, userName);
        SET pCode = '00', PDesc = 'Value added', pMsg = CONCAT('Value of ', indiName, ' added to file ', fileID);
    END IF;
END$$

-- A regional value: category, indicator and region (a district) by name, under file fileID.
DROP PROCEDURE IF EXISTS PRC_Regional_Indicators_ADD$$
CREATE PROCEDURE PRC_Regional_Indicators_ADD(IN cat VARCHAR(200), IN indiName VARCHAR(200), IN value DOUBLE,
    IN userName VARCHAR(100), IN fileID INT, IN region VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCat INT;
    DECLARE vIndi INT;
    DECLARE vRegion INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Value not added';
    END;
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = cat;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = indiName;
    SELECT REGION_ID INTO vRegion FROM regions WHERE REGION_NAME = region AND REGION_TYPE = 'DISTRICT';
    IF vCat IS NULL OR vIndi IS NULL OR vRegion IS NULL THEN
        SET pCode = '02', PDesc = 'Value not added', pMsg = CONCAT('Unknown category, indicator or region ',
            IFNULL(cat, 'NULL'), ' / ', IFNULL(indiName, 'NULL'), ' / ', IFNULL(region, 'NULL'));
    ELSEIF NOT EXISTS (SELECT 1 FROM mw_files WHERE FILE_ID = fileID) THEN
        SET pCode = '02', PDesc = 'Value not added', pMsg = CONCAT('No file with id ', IFNULL(fileID, 'NULL'));
    ELSE
        INSERT INTO mw_values (FILE_ID, CATEGORY_ID, INDICATOR_ID, REGION_ID, VALUE, CREATED_BY)
            VALUES (fileID, vCat, vIndi, vRegion, value, userName);
        SET pCode = '00', PDesc = 'Value added', pMsg = CONCAT('Value of ', indiName, ' for ', region, ' added to file ', fileID);
    END IF;
END$$

-- Deletes the file of that name; its values go with it (ON DELETE CASCADE). The deletion is recorded.
DROP PROCEDURE IF EXISTS PRC_FILE_DETAILS_DEL$$
CREATE PROCEDURE PRC_FILE_DETAILS_DEL(IN fileName VARCHAR(255), IN deletedBy VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'File not deleted';
    END;
    IF NOT EXISTS (SELECT 1 FROM mw_files WHERE FILE_NAME = fileName) THEN
        SET pCode = '02', PDesc = 'File not deleted', pMsg = CONCAT('No file named ', IFNULL(fileName, 'NULL'));
    ELSE
        INSERT INTO mw_file_deletions (FILE_NAME, ORG_ID, YEAR, QUARTER, DELETED_BY)
            SELECT FILE_NAME, ORG_ID, YEAR, QUARTER, deletedBy FROM mw_files WHERE FILE_NAME = fileName;
        DELETE FROM mw_files WHERE FILE_NAME = fileName;
        SET pCode = '00', PDesc = 'File deleted', pMsg = CONCAT('File ', fileName, ' deleted by ', IFNULL(deletedBy, ''));
    END IF;
END$$

-- Whether files exist for a year and quarter: '00' when they do (their number in pMsg), '02' when none.
DROP PROCEDURE IF EXISTS PRC_FILE_DETAILS_CHECK$$
CREATE PROCEDURE PRC_FILE_DETAILS_CHECK(IN year VARCHAR(10), IN quarter VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCount INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Files not checked';
    END;
    SELECT COUNT(*) INTO vCount FROM mw_files f WHERE f.YEAR = year AND f.QUARTER = quarter;
    IF vCount = 0 THEN
        SET pCode = '02', PDesc = 'No files', pMsg = CONCAT('No files for ', IFNULL(year, 'NULL'), ' Q', IFNULL(quarter, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Files exist', pMsg = CONCAT(vCount, ' files for ', year, ' Q', quarter);
    END IF;
END$$

-- The latest year (OUT 1) and quarter (OUT 2) of a file that has values; '02' when there are none.
DROP PROCEDURE IF EXISTS PRC_GET_LATEST_QUARTER$$
CREATE PROCEDURE PRC_GET_LATEST_QUARTER(OUT pYear VARCHAR(10), OUT pQuarter VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Latest quarter not found';
    END;
    SET pYear = NULL, pQuarter = NULL;
    SELECT f.YEAR, f.QUARTER INTO pYear, pQuarter FROM mw_files f
        WHERE EXISTS (SELECT 1 FROM mw_values v WHERE v.FILE_ID = f.FILE_ID)
        ORDER BY f.YEAR DESC, f.QUARTER DESC LIMIT 1;
    IF pYear IS NULL THEN
        SET pCode = '02', PDesc = 'Latest quarter not found', pMsg = 'No MicroWatch values stored';
    ELSE
        SET pCode = '00', PDesc = 'Latest quarter found', pMsg = CONCAT('Latest quarter ', pYear, ' Q', pQuarter);
    END IF;
END$$

-- ---------------------------------------------------------------- lists
-- The indicators that have stored values.
DROP PROCEDURE IF EXISTS lov_microwatch_indicators$$
CREATE PROCEDURE lov_microwatch_indicators(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicators not listed';
    END;
    SELECT i.INDICATOR_ID, i.INDICATOR_NAME FROM indicators i
        WHERE EXISTS (SELECT 1 FROM mw_values v WHERE v.INDICATOR_ID = i.INDICATOR_ID)
        ORDER BY i.INDICATOR_NAME;
    SET pCode = '00', PDesc = 'Indicators listed', pMsg = 'MicroWatch indicators listed';
END$$

-- The indicator types stored for one indicator (by name).
DROP PROCEDURE IF EXISTS lov_indicator_types$$
CREATE PROCEDURE lov_indicator_types(IN indicatorName VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vIndi INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator types not listed';
    END;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = indicatorName;
    SELECT t.INDICATOR_TYPE_ID, t.INDICATOR_TYPE_NAME FROM indicator_types t
        WHERE EXISTS (SELECT 1 FROM mw_values v WHERE v.INDICATOR_TYPE_ID = t.INDICATOR_TYPE_ID AND v.INDICATOR_ID = vIndi)
        ORDER BY t.INDICATOR_TYPE_ID;
    IF vIndi IS NULL THEN
        SET pCode = '02', PDesc = 'Indicator types not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(indicatorName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Indicator types listed', pMsg = CONCAT('Types of ', indicatorName, ' listed');
    END IF;
END$$

-- Every value of a year and quarter with its organisation, category, indicator, type and region.
DROP PROCEDURE IF EXISTS PRC_MICROWATCH_MASTER_SHEET$$
CREATE PROCEDURE PRC_MICROWATCH_MASTER_SHEET(IN year VARCHAR(10), IN quarter VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Master sheet not listed';
    END;
    SELECT f.YEAR, f.QUARTER, o.ORG_NAME, c.CATEGORY_NAME, i.INDICATOR_NAME, t.INDICATOR_TYPE_NAME,
            r.REGION_NAME, v.VALUE
        FROM mw_values v
        JOIN mw_files f ON f.FILE_ID = v.FILE_ID
        JOIN organizations o ON o.ORG_ID = f.ORG_ID
        JOIN categories c ON c.CATEGORY_ID = v.CATEGORY_ID
        JOIN indicators i ON i.INDICATOR_ID = v.INDICATOR_ID
        LEFT JOIN indicator_types t ON t.INDICATOR_TYPE_ID = v.INDICATOR_TYPE_ID
        LEFT JOIN regions r ON r.REGION_ID = v.REGION_ID
        WHERE f.YEAR = year AND f.QUARTER = quarter
        ORDER BY o.ORG_NAME, c.CATEGORY_NAME, i.INDICATOR_NAME, t.INDICATOR_TYPE_ID, r.REGION_NAME;
    SET pCode = '00', PDesc = 'Master sheet listed', pMsg = CONCAT('Values of ', IFNULL(year, 'NULL'), ' Q', IFNULL(quarter, 'NULL'), ' listed');
END$$

-- ---------------------------------------------------------------- counts
-- OUT 3: the number of files of a year and quarter.
DROP PROCEDURE IF EXISTS RPT_NUMBER_OF_UPLOADED_FILES$$
CREATE PROCEDURE RPT_NUMBER_OF_UPLOADED_FILES(IN year VARCHAR(10), IN quarter VARCHAR(10),
    OUT PNUMBER_OF_FILES VARCHAR(20), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Files not counted';
    END;
    SELECT COUNT(*) INTO PNUMBER_OF_FILES FROM mw_files f WHERE f.YEAR = year AND f.QUARTER = quarter;
    SET pCode = '00', PDesc = 'Files counted', pMsg = CONCAT(PNUMBER_OF_FILES, ' files for ', IFNULL(year, 'NULL'), ' Q', IFNULL(quarter, 'NULL'));
END$$

-- OUT 3 to 6: the number of files of a year and quarter from MFI, MFB, RSP and OTHER organisations.
DROP PROCEDURE IF EXISTS RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP$$
CREATE PROCEDURE RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(IN year VARCHAR(10), IN quarter VARCHAR(10),
    OUT PNUMBER_OF_FILES_MFI VARCHAR(20), OUT PNUMBER_OF_FILES_MFB VARCHAR(20), OUT PNUMBER_OF_FILES_RSP VARCHAR(20),
    OUT PNUMBER_OF_FILES_OTHER VARCHAR(20), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Files not counted';
    END;
    SELECT COUNT(CASE WHEN t.ORG_TYPE_NAME = 'MFI' THEN 1 END), COUNT(CASE WHEN t.ORG_TYPE_NAME = 'MFB' THEN 1 END),
            COUNT(CASE WHEN t.ORG_TYPE_NAME = 'RSP' THEN 1 END), COUNT(CASE WHEN t.ORG_TYPE_NAME = 'OTHER' THEN 1 END)
        INTO PNUMBER_OF_FILES_MFI, PNUMBER_OF_FILES_MFB, PNUMBER_OF_FILES_RSP, PNUMBER_OF_FILES_OTHER
        FROM mw_files f
        JOIN organizations o ON o.ORG_ID = f.ORG_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        WHERE f.YEAR = year AND f.QUARTER = quarter;
    SET pCode = '00', PDesc = 'Files counted', pMsg = CONCAT('Files of ', IFNULL(year, 'NULL'), ' Q', IFNULL(quarter, 'NULL'), ' counted by peer group');
END$$

-- The organisations with a file in a year and quarter.
DROP PROCEDURE IF EXISTS RPT_REPORTING_ORGANIZATIONS$$
CREATE PROCEDURE RPT_REPORTING_ORGANIZATIONS(IN year VARCHAR(10), IN quarter VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Reporting organizations not listed';
    END;
    SELECT o.ORG_ID, o.ORG_NAME, o.ORG_ABV, t.ORG_TYPE_NAME
        FROM organizations o
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        WHERE EXISTS (SELECT 1 FROM mw_files f WHERE f.ORG_ID = o.ORG_ID AND f.YEAR = year AND f.QUARTER = quarter)
        ORDER BY o.ORG_NAME;
    SET pCode = '00', PDesc = 'Reporting organizations listed', pMsg = CONCAT('Organizations reporting ', IFNULL(year, 'NULL'), ' Q', IFNULL(quarter, 'NULL'));
END$$

DELIMITER ;
