-- PMR, yearly data of PMR organisations. A file of an organisation and year carries staged
-- rows (category, sub-category, sub-category type, value) that are validated and then transferred
-- into the stored values; values can also be stored directly. Fixed values per indicator and year
-- are copied to an organisation; formula values are derived from an organisation's stored values.
-- Search, comparison, export and totals read the stored values. Status of every procedure: pCode
-- '00' on success; '01' when the statement failed in SQL (the reason in pMsg); '02' when an id or
-- name matches nothing; '03' when a value, a year or a staged row fails its check.

CREATE TABLE IF NOT EXISTS pmr_organizations (
    ORG_ID INT AUTO_INCREMENT PRIMARY KEY,
    ORG_NAME VARCHAR(200) NOT NULL UNIQUE,
    DESCRIPTION VARCHAR(500),
    ORG_ABV VARCHAR(50),
    COUNTRY_ID INT NOT NULL,
    ORG_TYPE_ID INT NOT NULL,
    CREATED_BY VARCHAR(100),
    UPDATED_BY VARCHAR(100),
    FOREIGN KEY (COUNTRY_ID) REFERENCES countries (COUNTRY_ID),
    FOREIGN KEY (ORG_TYPE_ID) REFERENCES organization_types (ORG_TYPE_ID)
);

-- How a line of the PMR data collection template is stated.
CREATE TABLE IF NOT EXISTS pmr_sub_category_types (
    SUB_CATEGORY_TYPE_ID INT AUTO_INCREMENT PRIMARY KEY,
    SUB_CATEGORY_TYPE_NAME VARCHAR(100) NOT NULL UNIQUE
);
INSERT IGNORE INTO pmr_sub_category_types (SUB_CATEGORY_TYPE_ID, SUB_CATEGORY_TYPE_NAME) VALUES
    (1, 'Number'), (2, 'Amount'), (3, 'Percentage');

-- The lines (sub-categories) of the template, each of one type. A line's values are stored under
-- the indicator of the same name.
CREATE TABLE IF NOT EXISTS pmr_sub_categories (
    SUB_CATEGORY_ID INT AUTO_INCREMENT PRIMARY KEY,
    SUB_CATEGORY_NAME VARCHAR(200) NOT NULL UNIQUE,
    SUB_CATEGORY_TYPE_ID INT NOT NULL,
    FOREIGN KEY (SUB_CATEGORY_TYPE_ID) REFERENCES pmr_sub_category_types (SUB_CATEGORY_TYPE_ID)
);
INSERT IGNORE INTO pmr_sub_categories (SUB_CATEGORY_ID, SUB_CATEGORY_NAME, SUB_CATEGORY_TYPE_ID) VALUES
    (1, 'Active Borrowers', 1), (2, 'Gross Loan Portfolio', 2), (3, 'Staff', 1),
    (4, 'Portfolio at Risk 30 Days', 3), (5, 'Average Loan Size', 2), (6, 'Borrowers per Staff', 1);

-- Derived indicators: INDICATOR_NAME = NUMERATOR_NAME / DENOMINATOR_NAME, both values of the same
-- organisation, year and category.
CREATE TABLE IF NOT EXISTS pmr_formulas (
    FORMULA_ID INT AUTO_INCREMENT PRIMARY KEY,
    INDICATOR_NAME VARCHAR(200) NOT NULL UNIQUE,
    NUMERATOR_NAME VARCHAR(200) NOT NULL,
    DENOMINATOR_NAME VARCHAR(200) NOT NULL
);
INSERT IGNORE INTO pmr_formulas (FORMULA_ID, INDICATOR_NAME, NUMERATOR_NAME, DENOMINATOR_NAME) VALUES
    (1, 'Average Loan Size', 'Gross Loan Portfolio', 'Active Borrowers'),
    (2, 'Borrowers per Staff', 'Active Borrowers', 'Staff');

CREATE TABLE IF NOT EXISTS pmr_files (
    FILE_ID INT AUTO_INCREMENT PRIMARY KEY,
    FILE_NAME VARCHAR(255) NOT NULL UNIQUE,
    PATH VARCHAR(500),
    TOTAL_LINES DOUBLE,
    FILE_SIZE VARCHAR(50),
    UPLOADED_BY VARCHAR(100),
    ORG_ID INT NOT NULL,
    YEAR INT NOT NULL,
    UPLOADED_AT TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    FOREIGN KEY (ORG_ID) REFERENCES pmr_organizations (ORG_ID)
);

-- Rows of a file as uploaded, kept as text until PRC_VALIDATE_DATA has checked them.
CREATE TABLE IF NOT EXISTS pmr_staged_values (
    STAGE_ID INT AUTO_INCREMENT PRIMARY KEY,
    FILE_ID INT NOT NULL,
    CATEGORY_NAME VARCHAR(200),
    SUB_CATEGORY_NAME VARCHAR(200),
    SUB_CATEGORY_TYPE_NAME VARCHAR(100),
    VALUE VARCHAR(100),
    FOREIGN KEY (FILE_ID) REFERENCES pmr_files (FILE_ID) ON DELETE CASCADE
);

-- Stored values. FILE_ID is the file a value was transferred from (deleting the file deletes its
-- values); CATEGORY_ID is NULL for fixed values copied to an organisation, which have no category.
CREATE TABLE IF NOT EXISTS pmr_values (
    VALUE_ID INT AUTO_INCREMENT PRIMARY KEY,
    ORG_ID INT NOT NULL,
    YEAR INT NOT NULL,
    CATEGORY_ID INT NULL,
    INDICATOR_ID INT NOT NULL,
    VALUE DOUBLE NOT NULL,
    FILE_ID INT NULL,
    UNIQUE KEY uq_pmr_value (ORG_ID, YEAR, CATEGORY_ID, INDICATOR_ID),
    FOREIGN KEY (ORG_ID) REFERENCES pmr_organizations (ORG_ID),
    FOREIGN KEY (CATEGORY_ID) REFERENCES categories (CATEGORY_ID),
    FOREIGN KEY (INDICATOR_ID) REFERENCES indicators (INDICATOR_ID),
    FOREIGN KEY (FILE_ID) REFERENCES pmr_files (FILE_ID) ON DELETE CASCADE
);

-- One value per indicator and year, the same for every organisation.
CREATE TABLE IF NOT EXISTS pmr_fixed_values (
    FIXED_ID INT AUTO_INCREMENT PRIMARY KEY,
    YEAR INT NOT NULL,
    INDICATOR_ID INT NOT NULL,
    VALUE DOUBLE NOT NULL,
    UNIQUE KEY uq_pmr_fixed (YEAR, INDICATOR_ID),
    FOREIGN KEY (INDICATOR_ID) REFERENCES indicators (INDICATOR_ID)
);

DELIMITER $$

-- ---------------------------------------------------------------- helpers
DROP FUNCTION IF EXISTS pmr_is_number$$
CREATE FUNCTION pmr_is_number(txt VARCHAR(100)) RETURNS BOOLEAN DETERMINISTIC
    RETURN IFNULL(TRIM(txt) REGEXP '^[-+]?([0-9]+([.][0-9]*)?|[.][0-9]+)$', FALSE)$$

DROP FUNCTION IF EXISTS pmr_is_year$$
CREATE FUNCTION pmr_is_year(txt VARCHAR(20)) RETURNS BOOLEAN DETERMINISTIC
    RETURN IFNULL(TRIM(txt) REGEXP '^[0-9]{4}$', FALSE)$$

-- A comma separated list without the spaces after its commas ('' for NULL).
DROP FUNCTION IF EXISTS pmr_list$$
CREATE FUNCTION pmr_list(txt VARCHAR(2000)) RETURNS VARCHAR(2000) DETERMINISTIC
    RETURN REPLACE(TRIM(IFNULL(txt, '')), ', ', ',')$$

-- Number of names in a list made by pmr_list.
DROP FUNCTION IF EXISTS pmr_list_size$$
CREATE FUNCTION pmr_list_size(txt VARCHAR(2000)) RETURNS INT DETERMINISTIC
    RETURN IF(txt = '', 0, 1 + CHAR_LENGTH(txt) - CHAR_LENGTH(REPLACE(txt, ',', '')))$$

-- Stores (or replaces) one value of an organisation, year, category and indicator; used by
-- PRC_PMR_DCT_INSERT and Prc_Data_Upload.
DROP PROCEDURE IF EXISTS pmr_store_value$$
CREATE PROCEDURE pmr_store_value(IN pYear VARCHAR(10), IN catName VARCHAR(200), IN indiName VARCHAR(200),
    IN orgName VARCHAR(200), IN pValue VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE vCat INT;
    DECLARE vIndi INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Value not stored';
    END;
    SELECT ORG_ID INTO vOrg FROM pmr_organizations WHERE ORG_NAME = orgName;
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = catName;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = indiName;
    IF vOrg IS NULL THEN
        SET pCode = '02', PDesc = 'Value not stored', pMsg = CONCAT('Unknown organization ', IFNULL(orgName, 'NULL'));
    ELSEIF vCat IS NULL THEN
        SET pCode = '02', PDesc = 'Value not stored', pMsg = CONCAT('Unknown category ', IFNULL(catName, 'NULL'));
    ELSEIF vIndi IS NULL THEN
        SET pCode = '02', PDesc = 'Value not stored', pMsg = CONCAT('Unknown indicator ', IFNULL(indiName, 'NULL'));
    ELSEIF NOT pmr_is_year(pYear) OR NOT pmr_is_number(pValue) THEN
        SET pCode = '03', PDesc = 'Value not stored',
            pMsg = CONCAT('Year ', IFNULL(pYear, 'NULL'), ' or value ', IFNULL(pValue, 'NULL'), ' is not a number');
    ELSE
        INSERT INTO pmr_values (ORG_ID, YEAR, CATEGORY_ID, INDICATOR_ID, VALUE)
            VALUES (vOrg, pYear, vCat, vIndi, CAST(TRIM(pValue) AS DOUBLE))
            ON DUPLICATE KEY UPDATE VALUE = VALUES(VALUE), FILE_ID = NULL;
        SET pCode = '00', PDesc = 'Value stored',
            pMsg = CONCAT(indiName, ' of ', catName, ' for ', orgName, ' ', pYear, ' = ', TRIM(pValue));
    END IF;
END$$

-- ---------------------------------------------------------------- PMR organisations
DROP PROCEDURE IF EXISTS Prc_Add_PMR_ORGANIZATION$$
CREATE PROCEDURE Prc_Add_PMR_ORGANIZATION(IN name VARCHAR(200), IN description VARCHAR(500), IN Abb VARCHAR(50),
    IN country VARCHAR(100), IN typeID INT, IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCountry INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR organization not added';
    END;
    SELECT COUNTRY_ID INTO vCountry FROM countries WHERE COUNTRY_NAME = country;
    IF vCountry IS NULL OR NOT EXISTS (SELECT 1 FROM organization_types WHERE ORG_TYPE_ID = typeID) THEN
        SET pCode = '02', PDesc = 'PMR organization not added',
            pMsg = CONCAT('Unknown country or type ', IFNULL(country, 'NULL'), ' / ', IFNULL(typeID, 'NULL'));
    ELSE
        INSERT INTO pmr_organizations (ORG_NAME, DESCRIPTION, ORG_ABV, COUNTRY_ID, ORG_TYPE_ID, CREATED_BY)
            VALUES (name, description, Abb, vCountry, typeID, userName);
        SET pCode = '00', PDesc = 'PMR organization added', pMsg = CONCAT('PMR organization ', name, ' added, id ', LAST_INSERT_ID());
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_PMR_ORGANIZATION$$
CREATE PROCEDURE PRC_EDIT_PMR_ORGANIZATION(IN id INT, IN name VARCHAR(200), IN description VARCHAR(500),
    IN country VARCHAR(100), IN Abb VARCHAR(50), IN typeName VARCHAR(50), IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCountry INT;
    DECLARE vType INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR organization not edited';
    END;
    SELECT COUNTRY_ID INTO vCountry FROM countries WHERE COUNTRY_NAME = country;
    SELECT ORG_TYPE_ID INTO vType FROM organization_types WHERE ORG_TYPE_NAME = typeName;
    IF NOT EXISTS (SELECT 1 FROM pmr_organizations WHERE ORG_ID = id) THEN
        SET pCode = '02', PDesc = 'PMR organization not edited', pMsg = CONCAT('No PMR organization with id ', id);
    ELSEIF vCountry IS NULL OR vType IS NULL THEN
        SET pCode = '02', PDesc = 'PMR organization not edited',
            pMsg = CONCAT('Unknown country or type ', IFNULL(country, 'NULL'), ' / ', IFNULL(typeName, 'NULL'));
    ELSE
        UPDATE pmr_organizations SET ORG_NAME = name, DESCRIPTION = description, ORG_ABV = Abb, COUNTRY_ID = vCountry,
            ORG_TYPE_ID = vType, UPDATED_BY = userName WHERE ORG_ID = id;
        SET pCode = '00', PDesc = 'PMR organization edited', pMsg = CONCAT('PMR organization ', id, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS Prc_del_PMR_ORGANIZATION$$
CREATE PROCEDURE Prc_del_PMR_ORGANIZATION(IN id INT, IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR organization not deleted';
    END;
    DELETE FROM pmr_organizations WHERE ORG_ID = id;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'PMR organization not deleted', pMsg = CONCAT('No PMR organization with id ', id);
    ELSE
        SET pCode = '00', PDesc = 'PMR organization deleted', pMsg = CONCAT('PMR organization ', id, ' deleted by ', IFNULL(userName, ''));
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_ORGANIZATION$$
CREATE PROCEDURE PRC_GET_PMR_ORGANIZATION(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR organizations not listed';
    END;
    SELECT o.ORG_ID, o.ORG_NAME, o.DESCRIPTION, o.ORG_ABV, c.COUNTRY_NAME, t.ORG_TYPE_ID, t.ORG_TYPE_NAME
        FROM pmr_organizations o
        JOIN countries c ON c.COUNTRY_ID = o.COUNTRY_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        ORDER BY o.ORG_NAME;
    SET pCode = '00', PDesc = 'PMR organizations listed', pMsg = 'PMR organizations listed';
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_REGION$$
CREATE PROCEDURE PRC_GET_PMR_REGION(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Regions not listed';
    END;
    SELECT r.REGION_ID, r.REGION_NAME, r.REGION_TYPE, p.REGION_NAME AS REGION_PROVINCE
        FROM regions r LEFT JOIN regions p ON p.REGION_ID = r.PARENT_ID
        ORDER BY r.REGION_TYPE DESC, r.REGION_NAME;
    SET pCode = '00', PDesc = 'Regions listed', pMsg = 'Regions listed';
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_COUNTRY$$
CREATE PROCEDURE PRC_GET_PMR_COUNTRY(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Countries not listed';
    END;
    SELECT COUNTRY_ID, COUNTRY_NAME FROM countries ORDER BY COUNTRY_NAME;
    SET pCode = '00', PDesc = 'Countries listed', pMsg = 'Countries listed';
END$$

-- PMR organisations of the types named in Type (one name or several, comma separated).
DROP PROCEDURE IF EXISTS PRC_GET_PMR_ORGS_FROM_TYPE$$
CREATE PROCEDURE PRC_GET_PMR_ORGS_FROM_TYPE(IN Type VARCHAR(500),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vKnown INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR organizations not listed';
    END;
    SET Type = pmr_list(Type);
    SELECT COUNT(*) INTO vKnown FROM organization_types WHERE FIND_IN_SET(ORG_TYPE_NAME, Type);
    SELECT o.ORG_ID, o.ORG_NAME, o.DESCRIPTION, o.ORG_ABV, c.COUNTRY_NAME, t.ORG_TYPE_ID, t.ORG_TYPE_NAME
        FROM pmr_organizations o
        JOIN countries c ON c.COUNTRY_ID = o.COUNTRY_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        WHERE FIND_IN_SET(t.ORG_TYPE_NAME, Type)
        ORDER BY o.ORG_NAME;
    IF vKnown = 0 OR vKnown < pmr_list_size(Type) THEN
        SET pCode = '02', PDesc = 'PMR organizations not listed', pMsg = CONCAT('Unknown organization type in ', Type);
    ELSE
        SET pCode = '00', PDesc = 'PMR organizations listed', pMsg = CONCAT('PMR organizations of type ', Type, ' listed');
    END IF;
END$$

-- ---------------------------------------------------------------- files, staging, transfer
DROP PROCEDURE IF EXISTS PRC_PMR_FILE_DETAILS_ADD$$
CREATE PROCEDURE PRC_PMR_FILE_DETAILS_ADD(IN fileName VARCHAR(255), IN path VARCHAR(500), IN totalLines DOUBLE,
    IN fileSize VARCHAR(50), IN userName VARCHAR(100), IN orgName VARCHAR(200), IN year VARCHAR(10),
    OUT fileID VARCHAR(20), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET fileID = NULL, pCode = '01', PDesc = 'PMR file not added';
    END;
    SET fileID = NULL;
    SELECT ORG_ID INTO vOrg FROM pmr_organizations WHERE ORG_NAME = orgName;
    IF vOrg IS NULL THEN
        SET pCode = '02', PDesc = 'PMR file not added', pMsg = CONCAT('Unknown organization ', IFNULL(orgName, 'NULL'));
    ELSEIF NOT pmr_is_year(year) THEN
        SET pCode = '03', PDesc = 'PMR file not added', pMsg = CONCAT('Year ', IFNULL(year, 'NULL'), ' is not a year');
    ELSE
        INSERT INTO pmr_files (FILE_NAME, PATH, TOTAL_LINES, FILE_SIZE, UPLOADED_BY, ORG_ID, YEAR)
            VALUES (fileName, path, totalLines, fileSize, userName, vOrg, year);
        SET fileID = LAST_INSERT_ID();
        SET pCode = '00', PDesc = 'PMR file added', pMsg = CONCAT('PMR file ', fileName, ' added, id ', fileID);
    END IF;
END$$

-- Deletes a file by name, with its staged rows and the values transferred from it.
DROP PROCEDURE IF EXISTS PRC_PMR_FILE_DETAILS_DEL$$
CREATE PROCEDURE PRC_PMR_FILE_DETAILS_DEL(IN fileName VARCHAR(255), IN deletedBy VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR file not deleted';
    END;
    DELETE FROM pmr_files WHERE FILE_NAME = fileName;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'PMR file not deleted', pMsg = CONCAT('No PMR file named ', IFNULL(fileName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'PMR file deleted', pMsg = CONCAT('PMR file ', fileName, ' deleted by ', IFNULL(deletedBy, ''));
    END IF;
END$$

-- The organisations with a file in that year, with their number of files and latest file.
DROP PROCEDURE IF EXISTS PRC_GET_ORGS_PMR_FILE$$
CREATE PROCEDURE PRC_GET_ORGS_PMR_FILE(IN year VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organizations not listed';
    END;
    SELECT o.ORG_ID, o.ORG_NAME, o.ORG_ABV, COUNT(*) AS FILE_COUNT, MAX(f.FILE_ID) AS LATEST_FILE_ID
        FROM pmr_files f JOIN pmr_organizations o ON o.ORG_ID = f.ORG_ID
        WHERE f.YEAR = year
        GROUP BY o.ORG_ID, o.ORG_NAME, o.ORG_ABV
        ORDER BY o.ORG_NAME;
    SET pCode = '00', PDesc = 'Organizations listed', pMsg = CONCAT('Organizations with a PMR file in ', IFNULL(year, 'NULL'), ' listed');
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_SUB_CATEGORIES$$
CREATE PROCEDURE PRC_GET_PMR_SUB_CATEGORIES(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Sub-categories not listed';
    END;
    SELECT s.SUB_CATEGORY_ID, s.SUB_CATEGORY_NAME, t.SUB_CATEGORY_TYPE_NAME
        FROM pmr_sub_categories s JOIN pmr_sub_category_types t ON t.SUB_CATEGORY_TYPE_ID = s.SUB_CATEGORY_TYPE_ID
        ORDER BY s.SUB_CATEGORY_NAME;
    SET pCode = '00', PDesc = 'Sub-categories listed', pMsg = 'Sub-categories listed';
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_SUB_CATEGORY_TYPE$$
CREATE PROCEDURE PRC_GET_PMR_SUB_CATEGORY_TYPE(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Sub-category types not listed';
    END;
    SELECT SUB_CATEGORY_TYPE_ID, SUB_CATEGORY_TYPE_NAME FROM pmr_sub_category_types ORDER BY SUB_CATEGORY_TYPE_ID;
    SET pCode = '00', PDesc = 'Sub-category types listed', pMsg = 'Sub-category types listed';
END$$

-- Stages one row. The call names no file: a staged row belongs to the latest PMR file (highest
-- FILE_ID) of its organisation and year, so the file is uploaded before its rows are staged.
DROP PROCEDURE IF EXISTS Prc_Data_Upload_DCT$$
CREATE PROCEDURE Prc_Data_Upload_DCT(IN Category VARCHAR(200), IN Sub_Category VARCHAR(200),
    IN Sub_Category_Type VARCHAR(100), IN Organization VARCHAR(200), IN Value VARCHAR(100), IN Year VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE vFile INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Value not staged';
    END;
    SELECT ORG_ID INTO vOrg FROM pmr_organizations WHERE ORG_NAME = Organization;
    SELECT MAX(f.FILE_ID) INTO vFile FROM pmr_files f WHERE f.ORG_ID = vOrg AND f.YEAR = Year;
    IF vOrg IS NULL THEN
        SET pCode = '02', PDesc = 'Value not staged', pMsg = CONCAT('Unknown organization ', IFNULL(Organization, 'NULL'));
    ELSEIF vFile IS NULL THEN
        SET pCode = '02', PDesc = 'Value not staged',
            pMsg = CONCAT('No PMR file of ', Organization, ' for year ', IFNULL(Year, 'NULL'));
    ELSE
        INSERT INTO pmr_staged_values (FILE_ID, CATEGORY_NAME, SUB_CATEGORY_NAME, SUB_CATEGORY_TYPE_NAME, VALUE)
            VALUES (vFile, Category, Sub_Category, Sub_Category_Type, Value);
        SET pCode = '00', PDesc = 'Value staged', pMsg = CONCAT('Value staged in file ', vFile);
    END IF;
END$$

-- Checks every staged row of a file: known category, known sub-category of the given type, an
-- indicator named like the sub-category, and a numeric value. pMsg lists the rows that fail.
DROP PROCEDURE IF EXISTS PRC_VALIDATE_DATA$$
CREATE PROCEDURE PRC_VALIDATE_DATA(IN fileID VARCHAR(20),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vRows INT;
    DECLARE vBad INT;
    DECLARE vWhy TEXT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Data not validated';
    END;
    SELECT COUNT(*), SUM(x.PROBLEM IS NOT NULL),
           GROUP_CONCAT(CONCAT('row ', x.ROW_NO, ': ', x.PROBLEM) ORDER BY x.ROW_NO SEPARATOR '; ')
        INTO vRows, vBad, vWhy
        FROM (SELECT ROW_NUMBER() OVER (ORDER BY s.STAGE_ID) AS ROW_NO,
                CASE
                    WHEN c.CATEGORY_ID IS NULL THEN CONCAT('unknown category ', IFNULL(s.CATEGORY_NAME, 'NULL'))
                    WHEN sc.SUB_CATEGORY_ID IS NULL THEN CONCAT('unknown sub-category ', IFNULL(s.SUB_CATEGORY_NAME, 'NULL'))
                    WHEN NOT (t.SUB_CATEGORY_TYPE_ID <=> sc.SUB_CATEGORY_TYPE_ID) THEN
                        CONCAT(s.SUB_CATEGORY_NAME, ' is not of type ', IFNULL(s.SUB_CATEGORY_TYPE_NAME, 'NULL'))
                    WHEN i.INDICATOR_ID IS NULL THEN CONCAT('no indicator named ', s.SUB_CATEGORY_NAME)
                    WHEN NOT pmr_is_number(s.VALUE) THEN CONCAT('value ', IFNULL(s.VALUE, 'NULL'), ' is not a number')
                END AS PROBLEM
            FROM pmr_staged_values s
            LEFT JOIN categories c ON c.CATEGORY_NAME = s.CATEGORY_NAME
            LEFT JOIN pmr_sub_categories sc ON sc.SUB_CATEGORY_NAME = s.SUB_CATEGORY_NAME
            LEFT JOIN pmr_sub_category_types t ON t.SUB_CATEGORY_TYPE_NAME = s.SUB_CATEGORY_TYPE_NAME
            LEFT JOIN indicators i ON i.INDICATOR_NAME = s.SUB_CATEGORY_NAME
            WHERE s.FILE_ID = fileID) x;
    IF NOT EXISTS (SELECT 1 FROM pmr_files f WHERE f.FILE_ID = fileID) THEN
        SET pCode = '02', PDesc = 'Data not validated', pMsg = CONCAT('No PMR file with id ', IFNULL(fileID, 'NULL'));
    ELSEIF vRows = 0 THEN
        SET pCode = '03', PDesc = 'Data not valid', pMsg = CONCAT('PMR file ', fileID, ' has no staged values');
    ELSEIF vBad > 0 THEN
        SET pCode = '03', PDesc = 'Data not valid', pMsg = LEFT(CONCAT(vBad, ' of ', vRows, ' rows fail: ', vWhy), 1000);
    ELSE
        SET pCode = '00', PDesc = 'Data valid', pMsg = CONCAT('All ', vRows, ' rows of PMR file ', fileID, ' are valid');
    END IF;
END$$

-- Moves the staged rows of a valid file into the stored values (replacing values of the same
-- organisation, year, category and indicator); a file with failing rows moves nothing.
DROP PROCEDURE IF EXISTS Prc_Data_Transfer$$
CREATE PROCEDURE Prc_Data_Transfer(IN fileID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCode VARCHAR(10);
    DECLARE vDesc VARCHAR(200);
    DECLARE vMsg VARCHAR(1000);
    DECLARE vRows INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Data not transferred';
    END;
    CALL PRC_VALIDATE_DATA(fileID, vCode, vDesc, vMsg);
    IF vCode <> '00' THEN
        SET pCode = vCode, PDesc = 'Data not transferred', pMsg = vMsg;
    ELSE
        SELECT COUNT(*) INTO vRows FROM pmr_staged_values s WHERE s.FILE_ID = fileID;
        INSERT INTO pmr_values (ORG_ID, YEAR, CATEGORY_ID, INDICATOR_ID, VALUE, FILE_ID)
            SELECT f.ORG_ID, f.YEAR, c.CATEGORY_ID, i.INDICATOR_ID, CAST(TRIM(s.VALUE) AS DOUBLE), f.FILE_ID
                FROM pmr_staged_values s
                JOIN pmr_files f ON f.FILE_ID = s.FILE_ID
                JOIN categories c ON c.CATEGORY_NAME = s.CATEGORY_NAME
                JOIN indicators i ON i.INDICATOR_NAME = s.SUB_CATEGORY_NAME
                WHERE s.FILE_ID = fileID
                ORDER BY s.STAGE_ID
            ON DUPLICATE KEY UPDATE VALUE = VALUES(VALUE), FILE_ID = VALUES(FILE_ID);
        DELETE FROM pmr_staged_values WHERE FILE_ID = fileID;
        SET pCode = '00', PDesc = 'Data transferred', pMsg = CONCAT(vRows, ' values of PMR file ', fileID, ' transferred');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_PMR_DCT_INSERT$$
CREATE PROCEDURE PRC_PMR_DCT_INSERT(IN year VARCHAR(10), IN Indicator VARCHAR(200), IN Category VARCHAR(200),
    IN Organization VARCHAR(200), IN Value VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    CALL pmr_store_value(year, Category, Indicator, Organization, Value, pCode, PDesc, pMsg);
END$$

DROP PROCEDURE IF EXISTS Prc_Data_Upload$$
CREATE PROCEDURE Prc_Data_Upload(IN catName VARCHAR(200), IN indiName VARCHAR(200), IN orgName VARCHAR(200),
    IN indiValue VARCHAR(100), IN selectedYear VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    CALL pmr_store_value(selectedYear, catName, indiName, orgName, indiValue, pCode, PDesc, pMsg);
END$$

-- ---------------------------------------------------------------- fixed and formula values
DROP PROCEDURE IF EXISTS PRC_PMR_INSERT_FIXED_VALUES$$
CREATE PROCEDURE PRC_PMR_INSERT_FIXED_VALUES(IN year VARCHAR(10), IN IndicatorName VARCHAR(200), IN IndicatorValue VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vIndi INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Fixed value not added';
    END;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = IndicatorName;
    IF vIndi IS NULL THEN
        SET pCode = '02', PDesc = 'Fixed value not added', pMsg = CONCAT('Unknown indicator ', IFNULL(IndicatorName, 'NULL'));
    ELSEIF NOT pmr_is_year(year) OR NOT pmr_is_number(IndicatorValue) THEN
        SET pCode = '03', PDesc = 'Fixed value not added',
            pMsg = CONCAT('Year ', IFNULL(year, 'NULL'), ' or value ', IFNULL(IndicatorValue, 'NULL'), ' is not a number');
    ELSE
        INSERT INTO pmr_fixed_values (YEAR, INDICATOR_ID, VALUE) VALUES (year, vIndi, CAST(TRIM(IndicatorValue) AS DOUBLE));
        SET pCode = '00', PDesc = 'Fixed value added', pMsg = CONCAT('Fixed value of ', IndicatorName, ' for ', year, ' added, id ', LAST_INSERT_ID());
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_FIXED_VALUES$$
CREATE PROCEDURE PRC_GET_PMR_FIXED_VALUES(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Fixed values not listed';
    END;
    SELECT fv.FIXED_ID, fv.YEAR, i.INDICATOR_NAME, fv.VALUE
        FROM pmr_fixed_values fv JOIN indicators i ON i.INDICATOR_ID = fv.INDICATOR_ID
        ORDER BY fv.YEAR DESC, i.INDICATOR_NAME;
    SET pCode = '00', PDesc = 'Fixed values listed', pMsg = 'Fixed values listed';
END$$

DROP PROCEDURE IF EXISTS PRC_PMR_DEL_FIXED_VALUES$$
CREATE PROCEDURE PRC_PMR_DEL_FIXED_VALUES(IN ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Fixed value not deleted';
    END;
    DELETE FROM pmr_fixed_values WHERE FIXED_ID = ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Fixed value not deleted', pMsg = CONCAT('No fixed value with id ', ID);
    ELSE
        SET pCode = '00', PDesc = 'Fixed value deleted', pMsg = CONCAT('Fixed value ', ID, ' deleted');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_PMR_EDIT_FIXED_VALUES$$
CREATE PROCEDURE PRC_PMR_EDIT_FIXED_VALUES(IN ID INT, IN value VARCHAR(100), IN Year VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Fixed value not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM pmr_fixed_values WHERE FIXED_ID = ID) THEN
        SET pCode = '02', PDesc = 'Fixed value not edited', pMsg = CONCAT('No fixed value with id ', ID);
    ELSEIF NOT pmr_is_year(Year) OR NOT pmr_is_number(value) THEN
        SET pCode = '03', PDesc = 'Fixed value not edited',
            pMsg = CONCAT('Year ', IFNULL(Year, 'NULL'), ' or value ', IFNULL(value, 'NULL'), ' is not a number');
    ELSE
        UPDATE pmr_fixed_values fv SET fv.VALUE = CAST(TRIM(value) AS DOUBLE), fv.YEAR = Year WHERE fv.FIXED_ID = ID;
        SET pCode = '00', PDesc = 'Fixed value edited', pMsg = CONCAT('Fixed value ', ID, ' edited');
    END IF;
END$$

-- Copies the fixed values of a year to an organisation (as values with no category, replacing
-- earlier copies).
DROP PROCEDURE IF EXISTS PRC_PMR_TRANSFER_FIXED$$
CREATE PROCEDURE PRC_PMR_TRANSFER_FIXED(IN Year VARCHAR(10), IN orgName VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Fixed values not transferred';
    END;
    SELECT ORG_ID INTO vOrg FROM pmr_organizations WHERE ORG_NAME = orgName;
    IF vOrg IS NULL THEN
        SET pCode = '02', PDesc = 'Fixed values not transferred', pMsg = CONCAT('Unknown organization ', IFNULL(orgName, 'NULL'));
    ELSEIF NOT EXISTS (SELECT 1 FROM pmr_fixed_values fv WHERE fv.YEAR = Year) THEN
        SET pCode = '02', PDesc = 'Fixed values not transferred', pMsg = CONCAT('No fixed values for year ', IFNULL(Year, 'NULL'));
    ELSE
        DELETE v FROM pmr_values v JOIN pmr_fixed_values fv ON fv.INDICATOR_ID = v.INDICATOR_ID AND fv.YEAR = v.YEAR
            WHERE v.ORG_ID = vOrg AND v.YEAR = Year AND v.CATEGORY_ID IS NULL;
        INSERT INTO pmr_values (ORG_ID, YEAR, CATEGORY_ID, INDICATOR_ID, VALUE)
            SELECT vOrg, fv.YEAR, NULL, fv.INDICATOR_ID, fv.VALUE FROM pmr_fixed_values fv WHERE fv.YEAR = Year;
        SET pCode = '00', PDesc = 'Fixed values transferred',
            pMsg = CONCAT(ROW_COUNT(), ' fixed values of ', Year, ' copied to ', orgName);
    END IF;
END$$

-- Recomputes the organisation's formula values of the year (see pmr_formulas) from its stored
-- values; a formula whose operands are missing or whose denominator is 0 gives no value.
DROP PROCEDURE IF EXISTS PRC_PMR_CALCULATE_FORMULA_VALUES$$
CREATE PROCEDURE PRC_PMR_CALCULATE_FORMULA_VALUES(IN orgName VARCHAR(200), IN Year VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Formula values not calculated';
    END;
    SELECT ORG_ID INTO vOrg FROM pmr_organizations WHERE ORG_NAME = orgName;
    IF vOrg IS NULL THEN
        SET pCode = '02', PDesc = 'Formula values not calculated', pMsg = CONCAT('Unknown organization ', IFNULL(orgName, 'NULL'));
    ELSE
        DELETE v FROM pmr_values v
            JOIN indicators r ON r.INDICATOR_ID = v.INDICATOR_ID
            JOIN pmr_formulas fm ON fm.INDICATOR_NAME = r.INDICATOR_NAME
            WHERE v.ORG_ID = vOrg AND v.YEAR = Year;
        INSERT INTO pmr_values (ORG_ID, YEAR, CATEGORY_ID, INDICATOR_ID, VALUE)
            SELECT n.ORG_ID, n.YEAR, n.CATEGORY_ID, r.INDICATOR_ID, n.VALUE / d.VALUE
                FROM pmr_formulas fm
                JOIN indicators r ON r.INDICATOR_NAME = fm.INDICATOR_NAME
                JOIN indicators ni ON ni.INDICATOR_NAME = fm.NUMERATOR_NAME
                JOIN indicators di ON di.INDICATOR_NAME = fm.DENOMINATOR_NAME
                JOIN pmr_values n ON n.INDICATOR_ID = ni.INDICATOR_ID AND n.ORG_ID = vOrg AND n.YEAR = Year
                JOIN pmr_values d ON d.INDICATOR_ID = di.INDICATOR_ID AND d.ORG_ID = vOrg AND d.YEAR = Year
                    AND d.CATEGORY_ID <=> n.CATEGORY_ID
                WHERE d.VALUE <> 0;
        SET pCode = '00', PDesc = 'Formula values calculated',
            pMsg = CONCAT(ROW_COUNT(), ' formula values calculated for ', orgName, ' ', IFNULL(Year, 'NULL'));
    END IF;
END$$

-- ---------------------------------------------------------------- search, comparison, export
-- Stored values filtered by lists of category, indicator, organisation type and organisation
-- names (empty = all) and a span of years; with a currency name, each value is divided by that
-- currency's rate of the value's year (NULL where the year has no rate).
DROP PROCEDURE IF EXISTS PRC_SEARCH_PMR$$
CREATE PROCEDURE PRC_SEARCH_PMR(IN catIN VARCHAR(2000), IN indiIN VARCHAR(2000), IN startYear VARCHAR(10),
    IN endYear VARCHAR(10), IN orgType VARCHAR(500), IN orgName VARCHAR(2000), IN selectedCurrency VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vUnknown VARCHAR(2100);
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'PMR search failed';
    END;
    SET catIN = pmr_list(catIN), indiIN = pmr_list(indiIN), orgType = pmr_list(orgType), orgName = pmr_list(orgName),
        selectedCurrency = TRIM(IFNULL(selectedCurrency, '')), startYear = TRIM(IFNULL(startYear, '')),
        endYear = TRIM(IFNULL(endYear, ''));
    IF pmr_list_size(catIN) > (SELECT COUNT(*) FROM categories WHERE FIND_IN_SET(CATEGORY_NAME, catIN)) THEN
        SET vUnknown = CONCAT('category in ', catIN);
    ELSEIF pmr_list_size(indiIN) > (SELECT COUNT(*) FROM indicators WHERE FIND_IN_SET(INDICATOR_NAME, indiIN)) THEN
        SET vUnknown = CONCAT('indicator in ', indiIN);
    ELSEIF pmr_list_size(orgType) > (SELECT COUNT(*) FROM organization_types WHERE FIND_IN_SET(ORG_TYPE_NAME, orgType)) THEN
        SET vUnknown = CONCAT('organization type in ', orgType);
    ELSEIF pmr_list_size(orgName) > (SELECT COUNT(*) FROM pmr_organizations WHERE FIND_IN_SET(ORG_NAME, orgName)) THEN
        SET vUnknown = CONCAT('organization in ', orgName);
    ELSEIF selectedCurrency <> '' AND NOT EXISTS (SELECT 1 FROM currencies cu WHERE cu.CURRENCY_NAME = selectedCurrency) THEN
        SET vUnknown = CONCAT('currency ', selectedCurrency);
    END IF;
    SELECT o.ORG_NAME, t.ORG_TYPE_NAME, c.CATEGORY_NAME, i.INDICATOR_NAME, v.YEAR,
           IF(selectedCurrency = '', v.VALUE, v.VALUE / cu.CURRENCY_VALUE) AS VALUE
        FROM pmr_values v
        JOIN pmr_organizations o ON o.ORG_ID = v.ORG_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        JOIN indicators i ON i.INDICATOR_ID = v.INDICATOR_ID
        LEFT JOIN categories c ON c.CATEGORY_ID = v.CATEGORY_ID
        LEFT JOIN currencies cu ON cu.CURRENCY_NAME = selectedCurrency AND cu.CURRENCY_YEAR = v.YEAR
        WHERE vUnknown IS NULL
          AND (catIN = '' OR FIND_IN_SET(c.CATEGORY_NAME, catIN))
          AND (indiIN = '' OR FIND_IN_SET(i.INDICATOR_NAME, indiIN))
          AND (startYear = '' OR v.YEAR >= startYear)
          AND (endYear = '' OR v.YEAR <= endYear)
          AND (orgType = '' OR FIND_IN_SET(t.ORG_TYPE_NAME, orgType))
          AND (orgName = '' OR FIND_IN_SET(o.ORG_NAME, orgName))
        ORDER BY c.CATEGORY_NAME, i.INDICATOR_NAME, o.ORG_NAME, v.YEAR;
    IF vUnknown IS NOT NULL THEN
        SET pCode = '02', PDesc = 'PMR search failed', pMsg = CONCAT('Unknown ', vUnknown);
    ELSE
        SET pCode = '00', PDesc = 'PMR values listed', pMsg = 'PMR values listed';
    END IF;
END$$

-- One indicator of one category over a span of years, for the organisations of a peer group
-- (organisation type) or named in orgNames (both NULL = all organisations).
DROP PROCEDURE IF EXISTS get_data_from_iid_cid$$
CREATE PROCEDURE get_data_from_iid_cid(IN indiName VARCHAR(200), IN catName VARCHAR(200), IN startYear INT,
    IN endYear INT, IN peerGroupName VARCHAR(50), IN orgNames VARCHAR(2000),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vIndi INT;
    DECLARE vCat INT;
    DECLARE vUnknown VARCHAR(2100);
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Comparison failed';
    END;
    SET orgNames = NULLIF(pmr_list(orgNames), '');
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = indiName;
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = catName;
    IF vIndi IS NULL THEN
        SET vUnknown = CONCAT('indicator ', IFNULL(indiName, 'NULL'));
    ELSEIF vCat IS NULL THEN
        SET vUnknown = CONCAT('category ', IFNULL(catName, 'NULL'));
    ELSEIF peerGroupName IS NOT NULL AND NOT EXISTS (SELECT 1 FROM organization_types WHERE ORG_TYPE_NAME = peerGroupName) THEN
        SET vUnknown = CONCAT('peer group ', peerGroupName);
    ELSEIF pmr_list_size(IFNULL(orgNames, '')) > (SELECT COUNT(*) FROM pmr_organizations WHERE FIND_IN_SET(ORG_NAME, orgNames)) THEN
        SET vUnknown = CONCAT('organization in ', orgNames);
    END IF;
    SELECT o.ORG_NAME, t.ORG_TYPE_NAME, v.YEAR, v.VALUE
        FROM pmr_values v
        JOIN pmr_organizations o ON o.ORG_ID = v.ORG_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        WHERE vUnknown IS NULL AND v.INDICATOR_ID = vIndi AND v.CATEGORY_ID = vCat
          AND v.YEAR BETWEEN startYear AND endYear
          AND ((peerGroupName IS NULL AND orgNames IS NULL) OR t.ORG_TYPE_NAME = peerGroupName
               OR FIND_IN_SET(o.ORG_NAME, orgNames))
        ORDER BY o.ORG_NAME, v.YEAR;
    IF vUnknown IS NOT NULL THEN
        SET pCode = '02', PDesc = 'Comparison failed', pMsg = CONCAT('Unknown ', vUnknown);
    ELSE
        SET pCode = '00', PDesc = 'Comparison listed', pMsg = CONCAT(indiName, ' of ', catName, ' listed');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_PMR_EXPORT_VALUE$$
CREATE PROCEDURE PRC_GET_PMR_EXPORT_VALUE(IN year VARCHAR(10), IN Category VARCHAR(200), IN Indicator VARCHAR(200),
    IN Organization VARCHAR(200),
    OUT pValue VARCHAR(50), OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vOrg INT;
    DECLARE vCat INT;
    DECLARE vIndi INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pValue = NULL, pCode = '01', PDesc = 'Value not found';
    END;
    SET pValue = NULL;
    SELECT ORG_ID INTO vOrg FROM pmr_organizations WHERE ORG_NAME = Organization;
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = Category;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = Indicator;
    SELECT v.VALUE INTO pValue FROM pmr_values v
        WHERE v.ORG_ID = vOrg AND v.CATEGORY_ID = vCat AND v.INDICATOR_ID = vIndi AND v.YEAR = year;
    IF vOrg IS NULL OR vCat IS NULL OR vIndi IS NULL THEN
        SET pCode = '02', PDesc = 'Value not found', pMsg = CONCAT('Unknown organization, category or indicator ',
            IFNULL(Organization, 'NULL'), ' / ', IFNULL(Category, 'NULL'), ' / ', IFNULL(Indicator, 'NULL'));
    ELSEIF pValue IS NULL THEN
        SET pCode = '02', PDesc = 'Value not found',
            pMsg = CONCAT('No value of ', Indicator, ' of ', Category, ' for ', Organization, ' ', IFNULL(year, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Value found', pMsg = CONCAT(Indicator, ' of ', Category, ' for ', Organization, ' ', year);
    END IF;
END$$

-- Per indicator of the category: the total of the year's values of the peer group's organisations
-- (empty peer group = all) and the number of organisations summed.
DROP PROCEDURE IF EXISTS PRC_GET_EXCEL_TOTAL$$
CREATE PROCEDURE PRC_GET_EXCEL_TOTAL(IN Category VARCHAR(200), IN peerGroup VARCHAR(50), IN year VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCat INT;
    DECLARE vUnknown VARCHAR(300);
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Totals not listed';
    END;
    SET peerGroup = TRIM(IFNULL(peerGroup, ''));
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = Category;
    IF vCat IS NULL THEN
        SET vUnknown = CONCAT('category ', IFNULL(Category, 'NULL'));
    ELSEIF peerGroup <> '' AND NOT EXISTS (SELECT 1 FROM organization_types WHERE ORG_TYPE_NAME = peerGroup) THEN
        SET vUnknown = CONCAT('peer group ', peerGroup);
    END IF;
    SELECT i.INDICATOR_NAME, SUM(v.VALUE) AS TOTAL, COUNT(DISTINCT v.ORG_ID) AS ORG_COUNT
        FROM pmr_values v
        JOIN indicators i ON i.INDICATOR_ID = v.INDICATOR_ID
        JOIN pmr_organizations o ON o.ORG_ID = v.ORG_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        WHERE vUnknown IS NULL AND v.CATEGORY_ID = vCat AND v.YEAR = year
          AND (peerGroup = '' OR t.ORG_TYPE_NAME = peerGroup)
        GROUP BY i.INDICATOR_ID, i.INDICATOR_NAME
        ORDER BY i.INDICATOR_NAME;
    IF vUnknown IS NOT NULL THEN
        SET pCode = '02', PDesc = 'Totals not listed', pMsg = CONCAT('Unknown ', vUnknown);
    ELSE
        SET pCode = '00', PDesc = 'Totals listed', pMsg = CONCAT('Totals of ', Category, ' for ', IFNULL(year, 'NULL'), ' listed');
    END IF;
END$$

-- The categories under which the indicator has stored values.
DROP PROCEDURE IF EXISTS get_categories_from_IID$$
CREATE PROCEDURE get_categories_from_IID(IN indiName VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vIndi INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Categories not listed';
    END;
    SELECT INDICATOR_ID INTO vIndi FROM indicators WHERE INDICATOR_NAME = indiName;
    SELECT DISTINCT c.CATEGORY_ID, c.CATEGORY_NAME
        FROM pmr_values v JOIN categories c ON c.CATEGORY_ID = v.CATEGORY_ID
        WHERE v.INDICATOR_ID = vIndi
        ORDER BY c.CATEGORY_NAME;
    IF vIndi IS NULL THEN
        SET pCode = '02', PDesc = 'Categories not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(indiName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Categories listed', pMsg = CONCAT('Categories of ', indiName, ' listed');
    END IF;
END$$

-- The indicators that have stored values under the category.
DROP PROCEDURE IF EXISTS PRC_GET_CAT_INDICATORS$$
CREATE PROCEDURE PRC_GET_CAT_INDICATORS(IN Category VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCat INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicators not listed';
    END;
    SELECT CATEGORY_ID INTO vCat FROM categories WHERE CATEGORY_NAME = Category;
    SELECT DISTINCT i.INDICATOR_ID, i.INDICATOR_NAME
        FROM pmr_values v JOIN indicators i ON i.INDICATOR_ID = v.INDICATOR_ID
        WHERE v.CATEGORY_ID = vCat
        ORDER BY i.INDICATOR_NAME;
    IF vCat IS NULL THEN
        SET pCode = '02', PDesc = 'Indicators not listed', pMsg = CONCAT('Unknown category ', IFNULL(Category, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Indicators listed', pMsg = CONCAT('Indicators of ', Category, ' listed');
    END IF;
END$$

DELIMITER ;
