-- Categories, indicators, organisations with their types, regions and countries, users,
-- currencies. Status of every procedure: pCode '00' on success; '01' when the statement failed in
-- SQL (the reason in pMsg); '02' when an id or name matches nothing.

CREATE TABLE IF NOT EXISTS categories (
    CATEGORY_ID INT AUTO_INCREMENT PRIMARY KEY,
    CATEGORY_NAME VARCHAR(200) NOT NULL UNIQUE,
    DESCRIPTION VARCHAR(500),
    CREATED_BY VARCHAR(100),
    UPDATED_BY VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS indicators (
    INDICATOR_ID INT AUTO_INCREMENT PRIMARY KEY,
    INDICATOR_NAME VARCHAR(200) NOT NULL UNIQUE,
    DESCRIPTION VARCHAR(500),
    CREATED_BY VARCHAR(100),
    UPDATED_BY VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS organization_types (
    ORG_TYPE_ID INT AUTO_INCREMENT PRIMARY KEY,
    ORG_TYPE_NAME VARCHAR(50) NOT NULL UNIQUE
);
INSERT IGNORE INTO organization_types (ORG_TYPE_ID, ORG_TYPE_NAME) VALUES
    (1, 'MFI'), (2, 'MFB'), (3, 'RSP'), (4, 'OTHER');

CREATE TABLE IF NOT EXISTS countries (
    COUNTRY_ID INT AUTO_INCREMENT PRIMARY KEY,
    COUNTRY_NAME VARCHAR(100) NOT NULL UNIQUE
);
INSERT IGNORE INTO countries (COUNTRY_ID, COUNTRY_NAME) VALUES (1, 'Pakistan');

-- Provinces and the regions (districts) under them; a region's parent is its province.
CREATE TABLE IF NOT EXISTS regions (
    REGION_ID INT AUTO_INCREMENT PRIMARY KEY,
    REGION_NAME VARCHAR(100) NOT NULL,
    REGION_TYPE VARCHAR(20) NOT NULL,
    PARENT_ID INT NULL,
    UNIQUE KEY uq_region (REGION_NAME, REGION_TYPE),
    FOREIGN KEY (PARENT_ID) REFERENCES regions (REGION_ID)
);
INSERT IGNORE INTO regions (REGION_ID, REGION_NAME, REGION_TYPE) VALUES
    (1, 'Punjab', 'PROVINCE'), (2, 'Sindh', 'PROVINCE'), (3, 'Khyber Pakhtunkhwa', 'PROVINCE'),
    (4, 'Balochistan', 'PROVINCE'), (5, 'Islamabad Capital Territory', 'PROVINCE'),
    (6, 'Gilgit-Baltistan', 'PROVINCE'), (7, 'Azad Jammu and Kashmir', 'PROVINCE');

CREATE TABLE IF NOT EXISTS organizations (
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

CREATE TABLE IF NOT EXISTS users (
    USER_ID INT AUTO_INCREMENT PRIMARY KEY,
    USER_NAME VARCHAR(100) NOT NULL UNIQUE,
    PASSWORD VARCHAR(200) NOT NULL,
    ACCESS VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS currencies (
    CURRENCY_ID INT AUTO_INCREMENT PRIMARY KEY,
    CURRENCY_NAME VARCHAR(100) NOT NULL,
    CURRENCY_VALUE DECIMAL(20,6) NOT NULL,
    CURRENCY_YEAR INT NOT NULL,
    UNIQUE KEY uq_currency (CURRENCY_NAME, CURRENCY_YEAR)
);

DELIMITER $$

-- ---------------------------------------------------------------- categories
DROP PROCEDURE IF EXISTS Prc_Add_Categorie$$
CREATE PROCEDURE Prc_Add_Categorie(IN name VARCHAR(200), IN description VARCHAR(500), IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Category not added';
    END;
    INSERT INTO categories (CATEGORY_NAME, DESCRIPTION, CREATED_BY) VALUES (name, description, userName);
    SET pCode = '00', PDesc = 'Category added', pMsg = CONCAT('Category ', name, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_CATEGORIES$$
CREATE PROCEDURE PRC_EDIT_CATEGORIES(IN id INT, IN catName VARCHAR(200), IN description VARCHAR(500), IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Category not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM categories WHERE CATEGORY_ID = id) THEN
        SET pCode = '02', PDesc = 'Category not edited', pMsg = CONCAT('No category with id ', id);
    ELSE
        UPDATE categories SET CATEGORY_NAME = catName, DESCRIPTION = description, UPDATED_BY = userName
            WHERE CATEGORY_ID = id;
        SET pCode = '00', PDesc = 'Category edited', pMsg = CONCAT('Category ', id, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS Prc_del_Categorie$$
CREATE PROCEDURE Prc_del_Categorie(IN id INT, IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Category not deleted';
    END;
    DELETE FROM categories WHERE CATEGORY_ID = id;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Category not deleted', pMsg = CONCAT('No category with id ', id);
    ELSE
        SET pCode = '00', PDesc = 'Category deleted', pMsg = CONCAT('Category ', id, ' deleted by ', IFNULL(userName, ''));
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_CATEGORIES$$
CREATE PROCEDURE PRC_GET_CATEGORIES(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Categories not listed';
    END;
    SELECT CATEGORY_ID, CATEGORY_NAME, DESCRIPTION FROM categories ORDER BY CATEGORY_NAME;
    SET pCode = '00', PDesc = 'Categories listed', pMsg = 'Categories listed';
END$$

-- ---------------------------------------------------------------- indicators
DROP PROCEDURE IF EXISTS Prc_Add_INDICATOR$$
CREATE PROCEDURE Prc_Add_INDICATOR(IN name VARCHAR(200), IN description VARCHAR(500), IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator not added';
    END;
    INSERT INTO indicators (INDICATOR_NAME, DESCRIPTION, CREATED_BY) VALUES (name, description, userName);
    SET pCode = '00', PDesc = 'Indicator added', pMsg = CONCAT('Indicator ', name, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_INDICATORS$$
CREATE PROCEDURE PRC_EDIT_INDICATORS(IN id INT, IN indiName VARCHAR(200), IN description VARCHAR(500), IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM indicators WHERE INDICATOR_ID = id) THEN
        SET pCode = '02', PDesc = 'Indicator not edited', pMsg = CONCAT('No indicator with id ', id);
    ELSE
        UPDATE indicators SET INDICATOR_NAME = indiName, DESCRIPTION = description, UPDATED_BY = userName
            WHERE INDICATOR_ID = id;
        SET pCode = '00', PDesc = 'Indicator edited', pMsg = CONCAT('Indicator ', id, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS Prc_del_INDICATOR$$
CREATE PROCEDURE Prc_del_INDICATOR(IN id INT, IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicator not deleted';
    END;
    DELETE FROM indicators WHERE INDICATOR_ID = id;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Indicator not deleted', pMsg = CONCAT('No indicator with id ', id);
    ELSE
        SET pCode = '00', PDesc = 'Indicator deleted', pMsg = CONCAT('Indicator ', id, ' deleted by ', IFNULL(userName, ''));
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_INDICATORS$$
CREATE PROCEDURE PRC_GET_INDICATORS(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Indicators not listed';
    END;
    SELECT INDICATOR_ID, INDICATOR_NAME, DESCRIPTION FROM indicators ORDER BY INDICATOR_NAME;
    SET pCode = '00', PDesc = 'Indicators listed', pMsg = 'Indicators listed';
END$$

-- ---------------------------------------------------------------- organisations
DROP PROCEDURE IF EXISTS Prc_Add_ORGANIZATION$$
CREATE PROCEDURE Prc_Add_ORGANIZATION(IN name VARCHAR(200), IN description VARCHAR(500), IN Abb VARCHAR(50),
    IN country VARCHAR(100), IN typeID INT, IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCountry INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization not added';
    END;
    SELECT COUNTRY_ID INTO vCountry FROM countries WHERE COUNTRY_NAME = country;
    IF vCountry IS NULL THEN
        SET pCode = '02', PDesc = 'Organization not added', pMsg = CONCAT('Unknown country ', IFNULL(country, 'NULL'));
    ELSE
        INSERT INTO organizations (ORG_NAME, DESCRIPTION, ORG_ABV, COUNTRY_ID, ORG_TYPE_ID, CREATED_BY)
            VALUES (name, description, Abb, vCountry, typeID, userName);
        SET pCode = '00', PDesc = 'Organization added', pMsg = CONCAT('Organization ', name, ' added, id ', LAST_INSERT_ID());
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_ORGANIZATION$$
CREATE PROCEDURE PRC_EDIT_ORGANIZATION(IN id INT, IN name VARCHAR(200), IN description VARCHAR(500),
    IN country VARCHAR(100), IN Abb VARCHAR(50), IN typeName VARCHAR(50), IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vCountry INT;
    DECLARE vType INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization not edited';
    END;
    SELECT COUNTRY_ID INTO vCountry FROM countries WHERE COUNTRY_NAME = country;
    SELECT ORG_TYPE_ID INTO vType FROM organization_types WHERE ORG_TYPE_NAME = typeName;
    IF NOT EXISTS (SELECT 1 FROM organizations WHERE ORG_ID = id) THEN
        SET pCode = '02', PDesc = 'Organization not edited', pMsg = CONCAT('No organization with id ', id);
    ELSEIF vCountry IS NULL OR vType IS NULL THEN
        SET pCode = '02', PDesc = 'Organization not edited',
            pMsg = CONCAT('Unknown country or type ', IFNULL(country, 'NULL'), ' / ', IFNULL(typeName, 'NULL'));
    ELSE
        UPDATE organizations SET ORG_NAME = name, DESCRIPTION = description, ORG_ABV = Abb, COUNTRY_ID = vCountry,
            ORG_TYPE_ID = vType, UPDATED_BY = userName WHERE ORG_ID = id;
        SET pCode = '00', PDesc = 'Organization edited', pMsg = CONCAT('Organization ', id, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS Prc_del_ORGANIZATION$$
CREATE PROCEDURE Prc_del_ORGANIZATION(IN id INT, IN userName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization not deleted';
    END;
    DELETE FROM organizations WHERE ORG_ID = id;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Organization not deleted', pMsg = CONCAT('No organization with id ', id);
    ELSE
        SET pCode = '00', PDesc = 'Organization deleted', pMsg = CONCAT('Organization ', id, ' deleted by ', IFNULL(userName, ''));
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_ORGANIZATION$$
CREATE PROCEDURE PRC_GET_ORGANIZATION(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organizations not listed';
    END;
    SELECT o.ORG_ID, o.ORG_NAME, o.DESCRIPTION, o.ORG_ABV, c.COUNTRY_NAME, t.ORG_TYPE_ID, t.ORG_TYPE_NAME
        FROM organizations o
        JOIN countries c ON c.COUNTRY_ID = o.COUNTRY_ID
        JOIN organization_types t ON t.ORG_TYPE_ID = o.ORG_TYPE_ID
        ORDER BY o.ORG_NAME;
    SET pCode = '00', PDesc = 'Organizations listed', pMsg = 'Organizations listed';
END$$

DROP PROCEDURE IF EXISTS PRC_GET_ORGANIZATION_TYPE$$
CREATE PROCEDURE PRC_GET_ORGANIZATION_TYPE(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Organization types not listed';
    END;
    SELECT ORG_TYPE_ID, ORG_TYPE_NAME FROM organization_types ORDER BY ORG_TYPE_ID;
    SET pCode = '00', PDesc = 'Organization types listed', pMsg = 'Organization types listed';
END$$

DROP PROCEDURE IF EXISTS PRC_GET_REGION$$
CREATE PROCEDURE PRC_GET_REGION(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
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

DROP PROCEDURE IF EXISTS PRC_GET_COUNTRY$$
CREATE PROCEDURE PRC_GET_COUNTRY(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Countries not listed';
    END;
    SELECT COUNTRY_ID, COUNTRY_NAME FROM countries ORDER BY COUNTRY_NAME;
    SET pCode = '00', PDesc = 'Countries listed', pMsg = 'Countries listed';
END$$

-- Regions of one type (PROVINCE or DISTRICT); with a parent name, only those under that parent.
DROP PROCEDURE IF EXISTS PRC_REGION_GET$$
CREATE PROCEDURE PRC_REGION_GET(IN regionType VARCHAR(20), IN regionParent VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Regions not listed';
    END;
    SELECT r.REGION_ID, r.REGION_NAME, r.REGION_TYPE, p.REGION_NAME AS REGION_PROVINCE
        FROM regions r LEFT JOIN regions p ON p.REGION_ID = r.PARENT_ID
        WHERE r.REGION_TYPE = regionType
          AND (IFNULL(regionParent, '') = '' OR p.REGION_NAME = regionParent)
        ORDER BY r.REGION_NAME;
    SET pCode = '00', PDesc = 'Regions listed', pMsg = CONCAT('Regions of type ', IFNULL(regionType, 'NULL'), ' listed');
END$$

-- ---------------------------------------------------------------- users
DROP PROCEDURE IF EXISTS PRC_ADD_USER$$
CREATE PROCEDURE PRC_ADD_USER(IN P_USER_NAME VARCHAR(100), IN P_PASSWORD VARCHAR(200), IN P_ACCESS VARCHAR(50),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'User not added';
    END;
    INSERT INTO users (USER_NAME, PASSWORD, ACCESS) VALUES (P_USER_NAME, P_PASSWORD, P_ACCESS);
    SET pCode = '00', PDesc = 'User added', pMsg = CONCAT('User ', P_USER_NAME, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_USER$$
CREATE PROCEDURE PRC_EDIT_USER(IN P_ID INT, IN P_USER_NAME VARCHAR(100), IN P_PASSWORD VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'User not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM users WHERE USER_ID = P_ID) THEN
        SET pCode = '02', PDesc = 'User not edited', pMsg = CONCAT('No user with id ', P_ID);
    ELSE
        UPDATE users SET USER_NAME = P_USER_NAME, PASSWORD = P_PASSWORD WHERE USER_ID = P_ID;
        SET pCode = '00', PDesc = 'User edited', pMsg = CONCAT('User ', P_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_DEL_USER$$
CREATE PROCEDURE PRC_DEL_USER(IN P_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'User not deleted';
    END;
    DELETE FROM users WHERE USER_ID = P_ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'User not deleted', pMsg = CONCAT('No user with id ', P_ID);
    ELSE
        SET pCode = '00', PDesc = 'User deleted', pMsg = CONCAT('User ', P_ID, ' deleted');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_USER$$
CREATE PROCEDURE PRC_GET_USER(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Users not listed';
    END;
    SELECT USER_ID, USER_NAME, ACCESS FROM users ORDER BY USER_NAME;
    SET pCode = '00', PDesc = 'Users listed', pMsg = 'Users listed';
END$$

-- ---------------------------------------------------------------- currencies
DROP PROCEDURE IF EXISTS PRC_ADD_CURRENCY$$
CREATE PROCEDURE PRC_ADD_CURRENCY(IN CURRENCY_NAME VARCHAR(100), IN CURRENCY_VALUE VARCHAR(50), IN CURRENCY_YEAR VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Currency not added';
    END;
    INSERT INTO currencies (CURRENCY_NAME, CURRENCY_VALUE, CURRENCY_YEAR)
        VALUES (CURRENCY_NAME, CAST(CURRENCY_VALUE AS DECIMAL(20,6)), CAST(CURRENCY_YEAR AS SIGNED));
    SET pCode = '00', PDesc = 'Currency added', pMsg = CONCAT('Currency ', CURRENCY_NAME, ' added, id ', LAST_INSERT_ID());
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_CURRENCY$$
CREATE PROCEDURE PRC_EDIT_CURRENCY(IN CURRENCY_ID INT, IN CURRENCY_NAME VARCHAR(100), IN CURRENCY_VALUE VARCHAR(50), IN CURRENCY_YEAR VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Currency not edited';
    END;
    IF NOT EXISTS (SELECT 1 FROM currencies c WHERE c.CURRENCY_ID = CURRENCY_ID) THEN
        SET pCode = '02', PDesc = 'Currency not edited', pMsg = CONCAT('No currency with id ', CURRENCY_ID);
    ELSE
        UPDATE currencies c SET c.CURRENCY_NAME = CURRENCY_NAME, c.CURRENCY_VALUE = CAST(CURRENCY_VALUE AS DECIMAL(20,6)),
            c.CURRENCY_YEAR = CAST(CURRENCY_YEAR AS SIGNED) WHERE c.CURRENCY_ID = CURRENCY_ID;
        SET pCode = '00', PDesc = 'Currency edited', pMsg = CONCAT('Currency ', CURRENCY_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_DELETE_CURRENCY$$
CREATE PROCEDURE PRC_DELETE_CURRENCY(IN CURRENCY_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Currency not deleted';
    END;
    DELETE FROM currencies WHERE currencies.CURRENCY_ID = CURRENCY_ID;
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Currency not deleted', pMsg = CONCAT('No currency with id ', CURRENCY_ID);
    ELSE
        SET pCode = '00', PDesc = 'Currency deleted', pMsg = CONCAT('Currency ', CURRENCY_ID, ' deleted');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_GET_CURRENCY$$
CREATE PROCEDURE PRC_GET_CURRENCY(OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Currencies not listed';
    END;
    SELECT CURRENCY_ID, CURRENCY_NAME, CURRENCY_VALUE, CURRENCY_YEAR FROM currencies ORDER BY CURRENCY_NAME, CURRENCY_YEAR;
    SET pCode = '00', PDesc = 'Currencies listed', pMsg = 'Currencies listed';
END$$

-- ---------------------------------------------------------------- regions
-- A region (district) under a province named by REGION_PROVINCE.
DROP PROCEDURE IF EXISTS PRC_ADD_REGION$$
CREATE PROCEDURE PRC_ADD_REGION(IN REGION_NAME VARCHAR(100), IN REGION_PROVINCE VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vProvince INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Region not added';
    END;
    SELECT r.REGION_ID INTO vProvince FROM regions r WHERE r.REGION_NAME = REGION_PROVINCE AND r.REGION_TYPE = 'PROVINCE';
    IF vProvince IS NULL THEN
        SET pCode = '02', PDesc = 'Region not added', pMsg = CONCAT('Unknown province ', IFNULL(REGION_PROVINCE, 'NULL'));
    ELSE
        INSERT INTO regions (REGION_NAME, REGION_TYPE, PARENT_ID) VALUES (REGION_NAME, 'DISTRICT', vProvince);
        SET pCode = '00', PDesc = 'Region added', pMsg = CONCAT('Region ', REGION_NAME, ' added, id ', LAST_INSERT_ID());
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_EDIT_REGION$$
CREATE PROCEDURE PRC_EDIT_REGION(IN REGION_ID INT, IN REGION_NAME VARCHAR(100), IN REGION_PROVINCE VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vProvince INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Region not edited';
    END;
    SELECT r.REGION_ID INTO vProvince FROM regions r WHERE r.REGION_NAME = REGION_PROVINCE AND r.REGION_TYPE = 'PROVINCE';
    IF NOT EXISTS (SELECT 1 FROM regions r WHERE r.REGION_ID = REGION_ID AND r.REGION_TYPE = 'DISTRICT') THEN
        SET pCode = '02', PDesc = 'Region not edited', pMsg = CONCAT('No region with id ', REGION_ID);
    ELSEIF vProvince IS NULL THEN
        SET pCode = '02', PDesc = 'Region not edited', pMsg = CONCAT('Unknown province ', IFNULL(REGION_PROVINCE, 'NULL'));
    ELSE
        UPDATE regions r SET r.REGION_NAME = REGION_NAME, r.PARENT_ID = vProvince WHERE r.REGION_ID = REGION_ID;
        SET pCode = '00', PDesc = 'Region edited', pMsg = CONCAT('Region ', REGION_ID, ' edited');
    END IF;
END$$

DROP PROCEDURE IF EXISTS PRC_DELETE_REGION$$
CREATE PROCEDURE PRC_DELETE_REGION(IN REGION_ID INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Region not deleted';
    END;
    DELETE FROM regions WHERE regions.REGION_ID = REGION_ID AND REGION_TYPE = 'DISTRICT';
    IF ROW_COUNT() = 0 THEN
        SET pCode = '02', PDesc = 'Region not deleted', pMsg = CONCAT('No region with id ', REGION_ID);
    ELSE
        SET pCode = '00', PDesc = 'Region deleted', pMsg = CONCAT('Region ', REGION_ID, ' deleted');
    END IF;
END$$

-- The region of that name with its province.
DROP PROCEDURE IF EXISTS PRC_MW_GET_REGIONS$$
CREATE PROCEDURE PRC_MW_GET_REGIONS(IN regionName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Region not found';
    END;
    SELECT r.REGION_ID, r.REGION_NAME, p.REGION_NAME AS REGION_PROVINCE
        FROM regions r JOIN regions p ON p.REGION_ID = r.PARENT_ID
        WHERE r.REGION_TYPE = 'DISTRICT' AND r.REGION_NAME = regionName;
    IF FOUND_ROWS() = 0 THEN
        SET pCode = '02', PDesc = 'Region not found', pMsg = CONCAT('Unknown region ', IFNULL(regionName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Region found', pMsg = CONCAT('Region ', regionName, ' found');
    END IF;
END$$

-- The regions (districts) of one province.
DROP PROCEDURE IF EXISTS PRC_MW_GET_POTENTIAL_PROVINCE$$
CREATE PROCEDURE PRC_MW_GET_POTENTIAL_PROVINCE(IN provinceName VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vProvince INT;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Province not found';
    END;
    SELECT REGION_ID INTO vProvince FROM regions WHERE REGION_NAME = provinceName AND REGION_TYPE = 'PROVINCE';
    SELECT r.REGION_ID, r.REGION_NAME, provinceName AS REGION_PROVINCE
        FROM regions r WHERE r.PARENT_ID = vProvince ORDER BY r.REGION_NAME;
    IF vProvince IS NULL THEN
        SET pCode = '02', PDesc = 'Province not found', pMsg = CONCAT('Unknown province ', IFNULL(provinceName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Province regions listed', pMsg = CONCAT('Regions of ', provinceName, ' listed');
    END IF;
END$$

DELIMITER ;
