-- MicroEye branch map. Provinces hold districts, districts hold towns; an organisation's
-- file (organisation, year) carries its branches (town, longitude, latitude), and each branch its
-- indicator values. Other markers (atm, pos, agent, commercial) stand alone. Status of every
-- procedure: pCode '00' on success; '01' when the statement failed in SQL (the reason in pMsg);
-- '02' when an id or name matches nothing.

CREATE TABLE IF NOT EXISTS me_provinces (
    PROVINCE_ID INT AUTO_INCREMENT PRIMARY KEY,
    PROVINCE_NAME VARCHAR(100) NOT NULL UNIQUE
);
INSERT IGNORE INTO me_provinces (PROVINCE_ID, PROVINCE_NAME) VALUES
    (1, 'Punjab'), (2, 'Sindh'), (3, 'Khyber Pakhtunkhwa'), (4, 'Balochistan'),
    (5, 'Islamabad Capital Territory'), (6, 'Gilgit-Baltistan'), (7, 'Azad Jammu and Kashmir');

CREATE TABLE IF NOT EXISTS me_districts (
    DISTRICT_ID INT AUTO_INCREMENT PRIMARY KEY,
    DISTRICT_NAME VARCHAR(100) NOT NULL UNIQUE,
    PROVINCE_ID INT NOT NULL,
    FOREIGN KEY (PROVINCE_ID) REFERENCES me_provinces (PROVINCE_ID)
);

CREATE TABLE IF NOT EXISTS me_towns (
    TOWN_ID INT AUTO_INCREMENT PRIMARY KEY,
    TOWN_NAME VARCHAR(100) NOT NULL,
    DISTRICT_ID INT NOT NULL,
    UNIQUE KEY uq_me_town (TOWN_NAME, DISTRICT_ID),
    FOREIGN KEY (DISTRICT_ID) REFERENCES me_districts (DISTRICT_ID)
);

CREATE TABLE IF NOT EXISTS me_indicators (
    INDICATOR_ID INT AUTO_INCREMENT PRIMARY KEY,
    INDICATOR_NAME VARCHAR(200) NOT NULL UNIQUE
);

CREATE TABLE IF NOT EXISTS me_organizations (
    ORG_ID INT AUTO_INCREMENT PRIMARY KEY,
    ORG_NAME VARCHAR(200) NOT NULL UNIQUE,
    ORG_ABV VARCHAR(50) NOT NULL
);

CREATE TABLE IF NOT EXISTS me_files (
    FILE_ID INT AUTO_INCREMENT PRIMARY KEY,
    FILE_NAME VARCHAR(255) NOT NULL UNIQUE,
    PATH VARCHAR(500),
    TOTAL_LINES DOUBLE,
    FILE_SIZE VARCHAR(50),
    UPLOADED_BY VARCHAR(100),
    ORG_ID INT NOT NULL,
    YEAR INT NOT NULL,
    UPLOADED_AT TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    FOREIGN KEY (ORG_ID) REFERENCES me_organizations (ORG_ID)
);

CREATE TABLE IF NOT EXISTS me_branches (
    BRANCH_ID INT AUTO_INCREMENT PRIMARY KEY,
    BRANCH_NAME VARCHAR(200) NOT NULL,
    TOWN_ID INT NOT NULL,
    LONGITUDE DOUBLE NOT NULL,
    LATITUDE DOUBLE NOT NULL,
    FILE_ID INT NOT NULL,
    FOREIGN KEY (TOWN_ID) REFERENCES me_towns (TOWN_ID),
    FOREIGN KEY (FILE_ID) REFERENCES me_files (FILE_ID) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS me_indicator_values (
    VALUE_ID INT AUTO_INCREMENT PRIMARY KEY,
    BRANCH_ID INT NOT NULL,
    INDICATOR_ID INT NOT NULL,
    VALUE DOUBLE NOT NULL,
    FOREIGN KEY (BRANCH_ID) REFERENCES me_branches (BRANCH_ID) ON DELETE CASCADE,
    FOREIGN KEY (INDICATOR_ID) REFERENCES me_indicators (INDICATOR_ID)
);

CREATE TABLE IF NOT EXISTS me_other_markers (
    MARKER_ID INT AUTO_INCREMENT PRIMARY KEY,
    ORG_NAME VARCHAR(200) NOT NULL,
    TYPE VARCHAR(50) NOT NULL,
    LATITUDE DOUBLE NOT NULL,
    LONGITUDE DOUBLE NOT NULL
);

DELIMITER $$

-- ---------------------------------------------------------------- provinces
DROP PROCEDURE IF EXISTS PRC_ME_GET_PROVINCE$$
CREATE PROCEDURE PRC_ME_GET_PROVINCE(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Provinces not listed';
    END;
    SELECT PROVINCE_ID, PROVINCE_NAME FROM me_provinces ORDER BY PROVINCE_NAME;
    SET pCode = '00', PDesc = 'Provinces listed', pMsg = 'Provinces listed';
END$$

-- ---------------------------------------------------------------- districts
DROP PROCEDURE IF EXISTS PRC_ME_ADD_DISTRICT$$
CREATE PROCEDURE PRC_ME_ADD_DISTRICT(IN P_DISTRICT_NAME VARCHAR(100), IN P_PROVINCE_NAME VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vProvince INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'District not added';
    END;
    SELECT PROVINCE_ID INTO vProvince FROM me_provinces WHERE PROVINCE_NAME = P_PROVINCE_NAME;
    IF vProvince IS NULL THEN
        SET pCode = '02', PDesc = 'District not added', pMsg = CONCAT('Unknown province ', IFNULL(P_PROVINCE_NAME, 'NULL'));
    ELSE
        INSERT INTO me_districts (DISTRICT_NAME, PROVINCE_ID) VALUES (P_DISTRICT_NAME, vProvince);
        SET pCode = '00', PDesc = 'District added', pMsg = CONCAT('District ', P_DISTRICT_NAME, ' added, id ', LAST_INSERT_ID());
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_GET_DISTRICT$$
CREATE PROCEDURE PRC_ME_GET_DISTRICT(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Districts not listed';
    END;
    SELECT d.DISTRICT_ID, d.DISTRICT_NAME, p.PROVINCE_NAME
        FROM me_districts d JOIN me_provinces p ON p.PROVINCE_ID = d.PROVINCE_ID
        ORDER BY d.DISTRICT_NAME;
    SET pCode = '00', PDesc = 'Districts listed', pMsg = 'Districts listed';
END$$

DROP PROCEDURE IF EXISTS PRC_MICROEYE_EDIT_DISTRICT$$
CREATE PROCEDURE PRC_MICROEYE_EDIT_DISTRICT(IN P_DISTRICT_ID INT, IN P_DISTRICT_NAME VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'District not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM me_districts WHERE DISTRICT_ID = P_DISTRICT_ID) THEN
        SET pCode = '02', PDesc = 'District not edited', pMsg = CONCAT('No district with id ', P_DISTRICT_ID);
    ELSE
        UPDATE me_districts SET DISTRICT_NAME = P_DISTRICT_NAME WHERE DISTRICT_ID = P_DISTRICT_ID;
        SET pCode = '00', PDesc = 'District edited', pMsg = CONCAT('District ', P_DISTRICT_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_DELETE_DISTRICT$$
CREATE PROCEDURE PRC_ME_DELETE_DISTRICT(IN P_DISTRICT_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'District not deleted';
    END;
    DELETE FROM me_districts WHERE DISTRICT_ID = P_DISTRICT_ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'District not deleted', pMsg = CONCAT('No district with id ', P_DISTRICT_ID);
    ELSE
        SET pCode = '00', PDesc = 'District deleted', pMsg = CONCAT('District ', P_DISTRICT_ID, ' deleted');
    END IF;
END$$

-- The districts of one province.
DROP PROCEDURE IF EXISTS PRC_ME_GET_DISTRICT_PROVINCE$$
CREATE PROCEDURE PRC_ME_GET_DISTRICT_PROVINCE(IN P_PROVINCE_NAME VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vProvince INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Districts not listed';
    END;
    SELECT PROVINCE_ID INTO vProvince FROM me_provinces WHERE PROVINCE_NAME = P_PROVINCE_NAME;
    SELECT d.DISTRICT_ID, d.DISTRICT_NAME, P_PROVINCE_NAME AS PROVINCE_NAME
        FROM me_districts d WHERE d.PROVINCE_ID = vProvince ORDER BY d.DISTRICT_NAME;
    IF vProvince IS NULL THEN
        SET pCode = '02', PDesc = 'Districts not listed', pMsg = CONCAT('Unknown province ', IFNULL(P_PROVINCE_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Districts listed', pMsg = CONCAT('Districts of ', P_PROVINCE_NAME, ' listed');
    END IF;
END$$

-- ---------------------------------------------------------------- towns
DROP PROCEDURE IF EXISTS PRC_ME_ADD_TOWN$$
CREATE PROCEDURE PRC_ME_ADD_TOWN(IN P_TOWN_NAME VARCHAR(100), IN P_DISTRICT_NAME VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vDistrict INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Town not added';
    END;
    SELECT DISTRICT_ID INTO vDistrict FROM me_districts WHERE DISTRICT_NAME = P_DISTRICT_NAME;
    IF vDistrict IS NULL THEN
        SET pCode = '02', PDesc = 'Town not added', pMsg = CONCAT('Unknown district ', IFNULL(P_DISTRICT_NAME, 'NULL'));
    ELSE
        INSERT INTO me_towns (TOWN_NAME, DISTRICT_ID) VALUES (P_TOWN_NAME, vDistrict);
        SET pCode = '00', PDesc = 'Town added', pMsg = CONCAT('Town ', P_TOWN_NAME, ' added, id ', LAST_INSERT_ID());
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_GET_TOWN$$
CREATE PROCEDURE PRC_ME_GET_TOWN(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Towns not listed';
    END;
    SELECT t.TOWN_ID, t.TOWN_NAME, d.DISTRICT_NAME, p.PROVINCE_NAME
        FROM me_towns t
        JOIN me_districts d ON d.DISTRICT_ID = t.DISTRICT_ID
        JOIN me_provinces p ON p.PROVINCE_ID = d.PROVINCE_ID
        ORDER BY t.TOWN_NAME;
    SET pCode = '00', PDesc = 'Towns listed', pMsg = 'Towns listed';
END$$

DROP PROCEDURE IF EXISTS PRC_MICROEYE_EDIT_TOWN$$
CREATE PROCEDURE PRC_MICROEYE_EDIT_TOWN(IN P_TOWN_ID INT, IN P_TOWN_NAME VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Town not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM me_towns WHERE TOWN_ID = P_TOWN_ID) THEN
        SET pCode = '02', PDesc = 'Town not edited', pMsg = CONCAT('No town with id ', P_TOWN_ID);
    ELSE
        UPDATE me_towns SET TOWN_NAME = P_TOWN_NAME WHERE TOWN_ID = P_TOWN_ID;
        SET pCode = '00', PDesc = 'Town edited', pMsg = CONCAT('Town ', P_TOWN_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_DELETE_TOWN$$
CREATE PROCEDURE PRC_ME_DELETE_TOWN(IN P_TOWN_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Town not deleted';
    END;
    DELETE FROM me_towns WHERE TOWN_ID = P_TOWN_ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Town not deleted', pMsg = CONCAT('No town with id ', P_TOWN_ID);
    ELSE
        SET pCode = '00', PDesc = 'Town deleted', pMsg = CONCAT('Town ', P_TOWN_ID, ' deleted');
    END IF;
END$$

-- The towns of one district.
DROP PROCEDURE IF EXISTS PRC_ME_GET_DISTRICT_TOWN$$
CREATE PROCEDURE PRC_ME_GET_DISTRICT_TOWN(IN P_DISTRICT_NAME VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vDistrict INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Towns not listed';
    END;
    SELECT DISTRICT_ID INTO vDistrict FROM me_districts WHERE DISTRICT_NAME = P_DISTRICT_NAME;
    SELECT t.TOWN_ID, t.TOWN_NAME, P_DISTRICT_NAME AS DISTRICT_NAME
        FROM me_towns t WHERE t.DISTRICT_ID = vDistrict ORDER BY t.TOWN_NAME;
    IF vDistrict IS NULL THEN
        SET pCode = '02', PDesc = 'Towns not listed', pMsg = CONCAT('Unknown district ', IFNULL(P_DISTRICT_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Towns listed', pMsg = CONCAT('Towns of ', P_DISTRICT_NAME, ' listed');
    END IF;
END$$

-- ---------------------------------------------------------------- indicators
DROP PROCEDURE IF EXISTS PRC_ME_ADD_INDICATOR$$
CREATE PROCEDURE PRC_ME_ADD_INDICATOR(IN P_INDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator not added';
    END;
    INSERT INTO me_indicators (INDICATOR_NAME) VALUES (P_INDICATOR_NAME);
    SET pCode = '00', PDesc = 'Indicator added', pMsg = CONCAT('Indicator ', P_INDICATOR_NAME, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_ME_GET_INDICATORS$$
CREATE PROCEDURE PRC_ME_GET_INDICATORS(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicators not listed';
    END;
    SELECT INDICATOR_ID, INDICATOR_NAME FROM me_indicators ORDER BY INDICATOR_NAME;
    SET pCode = '00', PDesc = 'Indicators listed', pMsg = 'Indicators listed';
END$$

DROP PROCEDURE IF EXISTS PRC_MICROEYE_EDIT_INDICATOR$$
CREATE PROCEDURE PRC_MICROEYE_EDIT_INDICATOR(IN P_INDICATOR_ID INT, IN P_INDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM me_indicators WHERE INDICATOR_ID = P_INDICATOR_ID) THEN
        SET pCode = '02', PDesc = 'Indicator not edited', pMsg = CONCAT('No indicator with id ', P_INDICATOR_ID);
    ELSE
        UPDATE me_indicators SET INDICATOR_NAME = P_INDICATOR_NAME WHERE INDICATOR_ID = P_INDICATOR_ID;
        SET pCode = '00', PDesc = 'Indicator edited', pMsg = CONCAT('Indicator ', P_INDICATOR_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_DELETE_INDICATORS$$
CREATE PROCEDURE PRC_ME_DELETE_INDICATORS(IN P_INDICATOR_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator not deleted';
    END;
    DELETE FROM me_indicators WHERE INDICATOR_ID = P_INDICATOR_ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Indicator not deleted', pMsg = CONCAT('No indicator with id ', P_INDICATOR_ID);
    ELSE
        SET pCode = '00', PDesc = 'Indicator deleted', pMsg = CONCAT('Indicator ', P_INDICATOR_ID, ' deleted');
    END IF;
END$$

-- ---------------------------------------------------------------- organisations
DROP PROCEDURE IF EXISTS PRC_ME_ADD_ORGANIZATION$$
CREATE PROCEDURE PRC_ME_ADD_ORGANIZATION(IN P_ORGANIZATION_NAME VARCHAR(200), IN P_ORG_ABV VARCHAR(50),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization not added';
    END;
    INSERT INTO me_organizations (ORG_NAME, ORG_ABV) VALUES (P_ORGANIZATION_NAME, P_ORG_ABV);
    SET pCode = '00', PDesc = 'Organization added', pMsg = CONCAT('Organization ', P_ORGANIZATION_NAME, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_ME_GET_ORGANIZATION$$
CREATE PROCEDURE PRC_ME_GET_ORGANIZATION(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organizations not listed';
    END;
    SELECT ORG_ID, ORG_NAME, ORG_ABV FROM me_organizations ORDER BY ORG_ABV;
    SET pCode = '00', PDesc = 'Organizations listed', pMsg = 'Organizations listed';
END$$

DROP PROCEDURE IF EXISTS PRC_ME_EDIT_ORGANIZATION$$
CREATE PROCEDURE PRC_ME_EDIT_ORGANIZATION(IN P_OID INT, IN P_ORGANIZATION_NAME VARCHAR(200), IN P_ORG_ABV VARCHAR(50),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM me_organizations WHERE ORG_ID = P_OID) THEN
        SET pCode = '02', PDesc = 'Organization not edited', pMsg = CONCAT('No organization with id ', P_OID);
    ELSE
        UPDATE me_organizations SET ORG_NAME = P_ORGANIZATION_NAME, ORG_ABV = P_ORG_ABV WHERE ORG_ID = P_OID;
        SET pCode = '00', PDesc = 'Organization edited', pMsg = CONCAT('Organization ', P_OID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_DEL_ORGANIZATION$$
CREATE PROCEDURE PRC_ME_DEL_ORGANIZATION(IN P_oID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization not deleted';
    END;
    DELETE FROM me_organizations WHERE ORG_ID = P_oID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Organization not deleted', pMsg = CONCAT('No organization with id ', P_oID);
    ELSE
        SET pCode = '00', PDesc = 'Organization deleted', pMsg = CONCAT('Organization ', P_oID, ' deleted');
    END IF;
END$$

-- ---------------------------------------------------------------- files
-- A file ties its branches to an organisation (by ORG_NAME) and a year; OUT 8 is the new file id.
DROP PROCEDURE IF EXISTS PRC_ME_FILE_DETAILS_ADD$$
CREATE PROCEDURE PRC_ME_FILE_DETAILS_ADD(IN fileName VARCHAR(255), IN path VARCHAR(500), IN totalLines DOUBLE,
    IN fileSize VARCHAR(50), IN userName VARCHAR(100), IN orgName VARCHAR(200), IN year VARCHAR(10),
    OUT pFileId VARCHAR(20), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'File not added';
    END;
    SELECT ORG_ID INTO vOrg FROM me_organizations WHERE ORG_NAME = orgName;
    IF vOrg IS NULL THEN
        SET pCode = '02', PDesc = 'File not added', pMsg = CONCAT('Unknown organization ', IFNULL(orgName, 'NULL'));
    ELSE
        INSERT INTO me_files (FILE_NAME, PATH, TOTAL_LINES, FILE_SIZE, UPLOADED_BY, ORG_ID, YEAR)
            VALUES (fileName, path, totalLines, fileSize, userName, vOrg, year);
        SET pFileId = LAST_INSERT_ID();
        SET pCode = '00', PDesc = 'File added', pMsg = CONCAT('File ', fileName, ' added, id ', pFileId);
    END IF;
END$$

-- Deletes the file with its branches and their indicator values.
DROP PROCEDURE IF EXISTS PRC_ME_FILE_DETAILS_DEL$$
CREATE PROCEDURE PRC_ME_FILE_DETAILS_DEL(IN fileName VARCHAR(255), IN deletedBy VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'File not deleted';
    END;
    DELETE FROM me_files WHERE FILE_NAME = fileName;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'File not deleted', pMsg = CONCAT('No file named ', IFNULL(fileName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'File deleted', pMsg = CONCAT('File ', fileName, ' deleted by ', IFNULL(deletedBy, ''));
    END IF;
END$$

-- ---------------------------------------------------------------- branches
-- The town is named with its district and province; OUT 8 is the new branch id.
DROP PROCEDURE IF EXISTS PRC_ME_ADD_BRANCH$$
CREATE PROCEDURE PRC_ME_ADD_BRANCH(IN P_BRANCH_NAME VARCHAR(200), IN P_PROVINCE_NAME VARCHAR(100),
    IN P_DISTRICT_NAME VARCHAR(100), IN P_TOWN_NAME VARCHAR(100), IN P_LONGITUDE VARCHAR(50),
    IN P_LATITUDE VARCHAR(50), IN P_FILE_ID INT,
    OUT pBranchId INT, OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vTown INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Branch not added';
    END;
    SELECT t.TOWN_ID INTO vTown
        FROM me_towns t
        JOIN me_districts d ON d.DISTRICT_ID = t.DISTRICT_ID
        JOIN me_provinces p ON p.PROVINCE_ID = d.PROVINCE_ID
        WHERE t.TOWN_NAME = P_TOWN_NAME AND d.DISTRICT_NAME = P_DISTRICT_NAME AND p.PROVINCE_NAME = P_PROVINCE_NAME;
    IF NOT EXISTS (SELECT 1 FROM me_files WHERE FILE_ID = P_FILE_ID) THEN
        SET pCode = '02', PDesc = 'Branch not added', pMsg = CONCAT('No file with id ', P_FILE_ID);
    ELSEIF vTown IS NULL THEN
        SET pCode = '02', PDesc = 'Branch not added',
            pMsg = CONCAT('Unknown town ', IFNULL(P_TOWN_NAME, 'NULL'), ' / ', IFNULL(P_DISTRICT_NAME, 'NULL'), ' / ', IFNULL(P_PROVINCE_NAME, 'NULL'));
    ELSE
        INSERT INTO me_branches (BRANCH_NAME, TOWN_ID, LONGITUDE, LATITUDE, FILE_ID)
            VALUES (P_BRANCH_NAME, vTown, P_LONGITUDE, P_LATITUDE, P_FILE_ID);
        SET pBranchId = LAST_INSERT_ID();
        SET pCode = '00', PDesc = 'Branch added', pMsg = CONCAT('Branch ', P_BRANCH_NAME, ' added, id ', pBranchId);
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_GET_BRANCHES$$
CREATE PROCEDURE PRC_ME_GET_BRANCHES(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Branches not listed';
    END;
    SELECT b.BRANCH_ID, b.BRANCH_NAME, p.PROVINCE_NAME, d.DISTRICT_NAME, t.TOWN_NAME, b.LONGITUDE, b.LATITUDE,
            b.FILE_ID, o.ORG_NAME, o.ORG_ABV, f.YEAR
        FROM me_branches b
        JOIN me_towns t ON t.TOWN_ID = b.TOWN_ID
        JOIN me_districts d ON d.DISTRICT_ID = t.DISTRICT_ID
        JOIN me_provinces p ON p.PROVINCE_ID = d.PROVINCE_ID
        JOIN me_files f ON f.FILE_ID = b.FILE_ID
        JOIN me_organizations o ON o.ORG_ID = f.ORG_ID
        ORDER BY b.BRANCH_NAME, b.BRANCH_ID;
    SET pCode = '00', PDesc = 'Branches listed', pMsg = 'Branches listed';
END$$

DROP PROCEDURE IF EXISTS PRC_MICROEYE_EDIT_BRANCHES$$
CREATE PROCEDURE PRC_MICROEYE_EDIT_BRANCHES(IN P_BRANCH_ID INT, IN P_BRANCH_NAME VARCHAR(200),
    IN P_LATITUDE VARCHAR(50), IN P_LONGITUDE VARCHAR(50),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Branch not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM me_branches WHERE BRANCH_ID = P_BRANCH_ID) THEN
        SET pCode = '02', PDesc = 'Branch not edited', pMsg = CONCAT('No branch with id ', P_BRANCH_ID);
    ELSE
        UPDATE me_branches SET BRANCH_NAME = P_BRANCH_NAME, LATITUDE = P_LATITUDE, LONGITUDE = P_LONGITUDE
            WHERE BRANCH_ID = P_BRANCH_ID;
        SET pCode = '00', PDesc = 'Branch edited', pMsg = CONCAT('Branch ', P_BRANCH_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_ME_DELETE_BRANCH$$
CREATE PROCEDURE PRC_ME_DELETE_BRANCH(IN P_BRANCH_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Branch not deleted';
    END;
    DELETE FROM me_branches WHERE BRANCH_ID = P_BRANCH_ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Branch not deleted', pMsg = CONCAT('No branch with id ', P_BRANCH_ID);
    ELSE
        SET pCode = '00', PDesc = 'Branch deleted', pMsg = CONCAT('Branch ', P_BRANCH_ID, ' deleted');
    END IF;
END$$

-- ---------------------------------------------------------------- indicator values
-- One value of a named indicator for a branch of that file.
DROP PROCEDURE IF EXISTS PRC_ME_ADD_INDICATOR_DATA$$
CREATE PROCEDURE PRC_ME_ADD_INDICATOR_DATA(IN P_FILE_ID INT, IN P_INDICATOR_NAME VARCHAR(200), IN P_BRANCH_ID INT,
    IN P_VALUE VARCHAR(50), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vIndicator INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator value not added';
    END;
    SELECT INDICATOR_ID INTO vIndicator FROM me_indicators WHERE INDICATOR_NAME = P_INDICATOR_NAME;
    IF NOT EXISTS (SELECT 1 FROM me_branches WHERE BRANCH_ID = P_BRANCH_ID AND FILE_ID = P_FILE_ID) THEN
        SET pCode = '02', PDesc = 'Indicator value not added',
            pMsg = CONCAT('No branch with id ', P_BRANCH_ID, ' in file ', P_FILE_ID);
    ELSEIF vIndicator IS NULL THEN
        SET pCode = '02', PDesc = 'Indicator value not added', pMsg = CONCAT('Unknown indicator ', IFNULL(P_INDICATOR_NAME, 'NULL'));
    ELSE
        INSERT INTO me_indicator_values (BRANCH_ID, INDICATOR_ID, VALUE) VALUES (P_BRANCH_ID, vIndicator, P_VALUE);
        SET pCode = '00', PDesc = 'Indicator value added', pMsg = CONCAT('Value of ', P_INDICATOR_NAME, ' added to branch ', P_BRANCH_ID);
    END IF;
END$$

-- ---------------------------------------------------------------- map data
-- One row per indicator value of each branch of the year (every year when PYEAR is 0), a branch's
-- rows consecutive; a branch without values gives one row with no indicator. org_name is the
-- organisation's ORG_ABV. OUT 2 counts the organisations whose branches the rows hold.
DROP PROCEDURE IF EXISTS PRC_ME_GET_DATA$$
CREATE PROCEDURE PRC_ME_GET_DATA(IN PYEAR INT,
    OUT pOrgs INT, OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Map data not listed';
    END;
    SELECT COUNT(DISTINCT f.ORG_ID) INTO pOrgs
        FROM me_branches b JOIN me_files f ON f.FILE_ID = b.FILE_ID
        WHERE PYEAR = 0 OR f.YEAR = PYEAR;
    SELECT b.BRANCH_NAME AS branch_name, o.ORG_ABV AS org_name, b.LONGITUDE AS longitude, b.LATITUDE AS latitude,
            d.DISTRICT_NAME, p.PROVINCE_NAME, t.TOWN_NAME, f.YEAR, i.INDICATOR_NAME AS indicator_name, v.VALUE AS value
        FROM me_branches b
        JOIN me_files f ON f.FILE_ID = b.FILE_ID
        JOIN me_organizations o ON o.ORG_ID = f.ORG_ID
        JOIN me_towns t ON t.TOWN_ID = b.TOWN_ID
        JOIN me_districts d ON d.DISTRICT_ID = t.DISTRICT_ID
        JOIN me_provinces p ON p.PROVINCE_ID = d.PROVINCE_ID
        LEFT JOIN me_indicator_values v ON v.BRANCH_ID = b.BRANCH_ID
        LEFT JOIN me_indicators i ON i.INDICATOR_ID = v.INDICATOR_ID
        WHERE PYEAR = 0 OR f.YEAR = PYEAR
        ORDER BY b.BRANCH_ID, v.VALUE_ID;
    SET pCode = '00', PDesc = 'Map data listed',
        pMsg = IF(PYEAR = 0, 'Map data of every year listed', CONCAT('Map data of ', PYEAR, ' listed'));
END$$

-- ---------------------------------------------------------------- other markers
DROP PROCEDURE IF EXISTS PRC_ME_ADD_OTHER_MARKERS$$
CREATE PROCEDURE PRC_ME_ADD_OTHER_MARKERS(IN P_ORG_NAME VARCHAR(200), IN P_TYPE VARCHAR(50), IN P_LAT VARCHAR(50),
    IN P_LONG VARCHAR(50), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Marker not added';
    END;
    INSERT INTO me_other_markers (ORG_NAME, TYPE, LATITUDE, LONGITUDE) VALUES (P_ORG_NAME, P_TYPE, P_LAT, P_LONG);
    SET pCode = '00', PDesc = 'Marker added', pMsg = CONCAT('Marker ', P_ORG_NAME, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_ME_GET_OTHER_MARKERS$$
CREATE PROCEDURE PRC_ME_GET_OTHER_MARKERS(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Markers not listed';
    END;
    SELECT MARKER_ID, ORG_NAME, TYPE, LATITUDE, LONGITUDE FROM me_other_markers ORDER BY MARKER_ID;
    SET pCode = '00', PDesc = 'Markers listed', pMsg = 'Markers listed';
END$$

-- Removes every other marker.
DROP PROCEDURE IF EXISTS PRC_ME_DELETE_OTHER_MARKERS$$
CREATE PROCEDURE PRC_ME_DELETE_OTHER_MARKERS(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Markers not deleted';
    END;
    DELETE FROM me_other_markers;
    SET pCode = '00', PDesc = 'Markers deleted', pMsg = CONCAT(ROW_COUNT(), ' markers deleted');
END$$

DELIMITER ;
