/*
 * Looks up archived documents for a female and a male patient id in one document category through
 * the CCRM mapper. It then sets each document's file path to the configured base URL followed by
 * that document's name.
 */
package com.df.sic.api.third.interaction.service.ccrm.impl;

import com.df.sic.api.third.interaction.mapper.ccrm.CCRMArchiveDocMapper;
import com.df.sic.api.third.interaction.model.ccrm.ArchiveDoc;
import com.df.sic.api.third.interaction.service.ccrm.ArchiveDocService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 描述：归档图片
 */
@Service
public class ArchiveDocServiceImpl implements ArchiveDocService {

    private static final Logger logger = LoggerFactory.getLogger(ArchiveDocServiceImpl.class);

    @Autowired
    private CCRMArchiveDocMapper ccrmArchiveDocMapper;
    /**
     * Falls back to a local service address when the property is unset. The value is joined
     * directly to docName, so it has to end with any separator the path needs.
     */
    @Value("${dfsic.api.interaction.archive-doc-url:http://localhost:8080/smsservice.asmx}")
    private String url;

    @Override
    public List<ArchiveDoc> selectArchiveDocByFemaleIdAndMaleId(String femaleId, String maleId,String docCategory) {
        List<ArchiveDoc> archiveDocs = ccrmArchiveDocMapper.selectArchiveDocByFemaleIdAndMaleId(femaleId, maleId,docCategory);
        logger.info("url----:{}", url);
        archiveDocs.stream().forEach(item -> item.setFilePath(url + item.getDocName()));
        return archiveDocs;
    }
}
